package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import ltd.zbjs.shopsupplier.data.PurchaseOrder;
import ltd.zbjs.shopsupplier.data.SupplierRepository;

/**
 * View model for supplier purchase orders; sequence counters tag launched work so results from
 * superseded requests can be told apart.
 */
public final class SupplierOrderViewModel extends BaseViewModel {
    public final SupplierRepository repository;
    public final Identity userIdentity;
    public final SettingsStore settings;
    public final FunctionRef wechatLogin;
    public final FlowState stateFlow;
    public final StateView stateHolder;
    public final OrderLoader scope;
    public final FlowState settingsFlow;
    public final LinkedHashSet activeJobs;
    public Job2 loadJob;
    public Job2 submitJob;
    public long requestSequence;
    public long refreshSequence;
    public long submitSequence;
    public long confirmSequence;
    public int pendingCount;

    public SupplierOrderViewModel(AppContainer container) {
        SupplierRepository repository = container.repository;
        Identity identity = container.account.getIdentity();
        SettingsStore settings = container.settings;
        FunctionRef login = new FunctionRef(0, container.wechat, WechatAuth.class, "login", "login()Z", 0, 4);
        identity.getClass();
        this.repository = repository;
        this.userIdentity = identity;
        this.settings = settings;
        this.wechatLogin = login;
        // Initial UI state; reset keeps only the two persisted flags from the current state.
        this.stateFlow = Builders.stateFlowOf(new OrderUiState(8191, false, false));
        this.stateHolder = new StateView(this.stateFlow);
        this.scope = new OrderLoader(UiHelpers.scopeOf(this), this.repository, new ViewModelCallback(this, 2));
        this.settingsFlow = this.settings.flow;
        this.activeJobs = new LinkedHashSet<>();
        // Four background tasks are started for the lifetime of the view model.
        Coroutines.launch(UiHelpers.scopeOf(this), null, new ViewModelTask(this, null, 0), 3);
        Coroutines.launch(UiHelpers.scopeOf(this), null, new StartupTask(this, null, 1), 3);
        Coroutines.launch(UiHelpers.scopeOf(this), null, new ViewModelTask(this, null, 2), 3);
        Coroutines.launch(UiHelpers.scopeOf(this), null, new ViewModelTask(this, null, 3), 3);
    }

    // Bit 0 of the mask selects the default for the first launchJob argument.
    public static Job2 launchDefault$default(SupplierOrderViewModel viewModel, CoroutineCallback block, int mask) {
        return viewModel.launchJob((mask & 1) == 0, new DefaultAction(28), block);
    }

    @Override
    public final void onCleared() {
        // Only the login job is cancelled here; the settings store is stopped as well.
        SettleWaiter submitJob = this.submitJob;
        if (submitJob != null) {
            submitJob.cancel(null);
        }
        this.settings.stop();
    }

    /**
     * Leaves the confirming state by clearing the submit result, but only while its status is
     * Confirming.
     */
    public final void clearConfirmingState() {
        FlowState stateFlow = this.stateFlow;
        OrderDetails details = ((OrderUiState) stateFlow.getValue()).details;
        if (details != null) {
            OrderResponse submitResult = details.submitResult;
            if ((submitResult != null ? submitResult.status : null) == OrderStatus.Confirming) {
                stateFlow.update(null,
                        OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                        OrderDetails.copy(details, null, false, false, false, null, null, null, 223), 4095));
            }
        }
    }

    /**
     * Bumping every version and sequence first means results from work still running compare stale
     * and are dropped.
     */
    public final void reset() {
        OrderLoader loader = this.scope;
        loader.listVersion += 1L;
        loader.detailVersion += 1L;
        loader.summaryVersion += 1L;
        loader.syncVersion += 1L;
        Set loaderJobs = loader.jobs;
        // The job sets are copied to lists before cancelling, so completion callbacks that remove
        // from them cannot disturb iteration.
        Iterator iterator = CollectionUtils.toList(loaderJobs).iterator();
        while (iterator.hasNext()) {
            ((Cancellable) iterator.next()).cancel(null);
        }
        loaderJobs.clear();
        loader.state.update(null, new DispatchUiState());
        this.requestSequence += 1L;
        this.refreshSequence += 1L;
        this.submitSequence += 1L;
        this.confirmSequence += 1L;
        this.pendingCount = 0;
        Set activeJobs = this.activeJobs;
        Iterator activeIterator = CollectionUtils.toList(activeJobs).iterator();
        while (activeIterator.hasNext()) {
            ((Cancellable) activeIterator.next()).cancel(null);
        }
        activeJobs.clear();
        SettleWaiter loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        SettleWaiter submitJob = this.submitJob;
        if (submitJob != null) {
            submitJob.cancel(null);
        }
        this.settings.stop();
        FlowState stateFlow = this.stateFlow;
        boolean persistedFlag = ((OrderUiState) stateFlow.getValue()).persistedFlag;
        boolean persistedSetting = ((OrderUiState) stateFlow.getValue()).persistedSetting;
        // The persisted flags are read before the update so they survive the reset.
        stateFlow.update(null, new OrderUiState(7422, persistedFlag, persistedSetting));
    }

    /**
     * Ignored while submitting; otherwise invalidates pending confirmations and keeps the details
     * only for Uncertain or Confirmed results.
     */
    public final void cancelSubmit() {
        FlowState stateFlow = this.stateFlow;
        OrderDetails details = ((OrderUiState) stateFlow.getValue()).details;
        if (details != null) {
            OrderResponse submitResult = details.submitResult;
            if ((submitResult != null ? submitResult.status : null) != OrderStatus.Submitting) {
                this.confirmSequence += 1L;
                stateFlow.update(null,
                        OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                        CollectionUtils.contains(Builders.setOf(new OrderStatus[]{OrderStatus.Uncertain, OrderStatus.Confirmed}), submitResult != null ? submitResult.status : null)
                        ? OrderDetails.copy(details, null, false, false, false, null, null, null, 239) : null, 4095));
                return;
            }
        }
    }

    public final void clearError() {
        FlowState stateFlow = this.stateFlow;
        stateFlow.update(null, OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null, null, 7167));
    }

    /**
     * Captures requestSequence at launch so the task can tell whether a reset happened meanwhile;
     * the completion handler is attached after the job is tracked.
     */
    public final Job2 launchJob(boolean showProgress, Supplier onStart, CoroutineCallback block) {
        long requestSequence = this.requestSequence;
        Job2 job = Coroutines.launch(UiHelpers.scopeOf(this), null, new LaunchTask(showProgress, this, block, requestSequence, onStart, null), 3);
        this.activeJobs.add(job);
        job.invokeOnCompletion(new CaptureLambda(29, this, job));
        return job;
    }

    /**
     * Enters confirming only for a logged-in, not logging-in user whose details can be confirmed;
     * requireNonNull throws if the order is null.
     */
    public final void startConfirming(OrderAction action) {
        FlowState stateFlow = this.stateFlow;
        OrderDetails details = ((OrderUiState) stateFlow.getValue()).details;
        if (details != null && ((OrderUiState) stateFlow.getValue()).loggedIn && !((OrderUiState) stateFlow.getValue()).loggingIn && details.canConfirm()) {
            stateFlow.update(null,
                    OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                    OrderDetails.copy(details, null, false, false, false, new OrderResponse(Objects.requireNonNull(details.order), action, OrderStatus.Confirming), null,
                    null, 31), 4095));
        }
    }

    public final Job2 refresh(boolean showProgress) {
        // Each refresh takes a new sequence number so only the latest refresh is honoured.
        long refreshSequence = this.refreshSequence + 1L;
        this.refreshSequence = refreshSequence;
        long submitSequence = this.submitSequence;
        ((OrderUiState) this.stateFlow.getValue()).getClass();
        return launchJob(showProgress, new RefreshGuard(refreshSequence, this), new SupplierSyncTask(this, refreshSequence, submitSequence, null));
    }

    public final void submitOrder() {
        FlowState stateFlow = this.stateFlow;
        OrderDetails details = ((OrderUiState) stateFlow.getValue()).details;
        if (details != null) {
            OrderResponse submitResult = details.submitResult;
            if (((OrderUiState) stateFlow.getValue()).loggedIn && (submitResult != null ? submitResult.status : null) != OrderStatus.Submitting) {
                // The confirm sequence is bumped before launch so earlier confirmations become
                // stale.
                long confirmSequence = this.confirmSequence += 1L;
                long requestSequence = this.requestSequence;
                stateFlow.update(null,
                        OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                        OrderDetails.copy(details, null, true, false, false, submitResult != null && submitResult.status != OrderStatus.Confirming ? submitResult : null, null, null,
                        211), 4095));
                // Mask 2 leaves bit 0 clear, so showProgress is true.
                launchDefault$default(this, new SubmitTask(this, details, requestSequence, confirmSequence, null), 2);
            }
        }
    }

    public final void setErrorMessage(String message) {
        FlowState stateFlow = this.stateFlow;
        stateFlow.update(null, OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, message, null, null, 7163));
    }

    public final void requestWechatLogin() {
        FlowState stateFlow = this.stateFlow;
        if (!((OrderUiState) stateFlow.getValue()).loggingIn && !((OrderUiState) stateFlow.getValue()).loggedIn) {
            DebugLog.mark();
            stateFlow.update(null, OrderUiState.copy((OrderUiState) stateFlow.getValue(), true, null, null, null, null, null, null, null, 7163));
            // When login cannot start, the error replaces the logging-in state, so no job is
            // launched.
            if (!(Boolean) this.wechatLogin.call()) {
                DebugLog.mark();
                setErrorMessage("未安装微信或尚未配置微信 AppID");
                return;
            }
            // A previous login job is cancelled before the new one is stored.
            SettleWaiter submitJob = this.submitJob;
            if (submitJob != null) {
                submitJob.cancel(null);
            }
            this.submitJob = Coroutines.launch(UiHelpers.scopeOf(this), null, new ViewModelTask(this, null, 4), 3);
        }
    }

    public final void confirmOrder() {
        FlowState stateFlow = this.stateFlow;
        OrderDetails details = ((OrderUiState) stateFlow.getValue()).details;
        if (details != null) {
            PurchaseOrder order = details.order;
            OrderResponse submitResult = details.submitResult;
            if (submitResult != null && ((OrderUiState) stateFlow.getValue()).loggedIn && !((OrderUiState) stateFlow.getValue()).loggingIn && !details.busy) {
                OrderStatus status = submitResult.status;
                OrderStatus submitting = OrderStatus.Submitting;
                if (status != submitting) {
                    // A Confirmed result resubmits instead of confirming again.
                    if (status == OrderStatus.Confirmed) {
                        submitOrder();
                        return;
                    }
                    // Confirming requires fresh details whose order version matches the confirmed
                    // one and whose status is still submitted; otherwise the user must refresh.
                    if (status == OrderStatus.Confirming && (!details.fresh || order == null || order.getVersion() != submitResult.order.getVersion()
                            || !UiSupport.areEqual(order.getStatus(), "submitted"))) {
                        stateFlow.update(null,
                                OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                                OrderDetails.copy(details, null, false, false, false, null,
                                "采购单已发生变化，请刷新明细后重新确认。",
                                null, 159), 4095));
                        return;
                    }
                    long requestSequence = this.requestSequence;
                    this.confirmSequence += 1L;
                    OrderResponse submittingResult = OrderResponse.withStatus(submitResult, submitting);
                    stateFlow.update(null,
                            OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                            OrderDetails.copy(details, null, false, false, false, submittingResult, null, null, 31), 4095));
                    // Mask 3 sets bit 0, so showProgress is false.
                    launchDefault$default(this, new ConfirmOrderJob(this, submitResult, requestSequence, submittingResult, null), 3);
                }
            }
        }
    }
}
