/*
 * Drives the supplier order screen. A single MutableStateFlow of OrderUiState holds login flags,
 * purchase order details and the price editor, and actions read its current value and write a
 * modified copy. Server work runs as coroutines in viewModelScope, mostly through launchJob, which
 * tags each job with the current requestSequence and tracks it in activeJobs. Sequence counters
 * are captured when work starts and advanced by later calls and by reset; refresh's start check,
 * for one, passes only while its captured value is still current. Confirming an order moves its
 * decision from Confirming to Submitting before ConfirmOrderJob is launched.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import ltd.zbjs.shopsupplier.data.PurchaseOrder;
import ltd.zbjs.shopsupplier.data.SupplierProduct;
import ltd.zbjs.shopsupplier.data.SupplierPriceInputKt;
import ltd.zbjs.shopsupplier.data.SupplierRepository;

public final class SupplierOrderViewModel extends ViewModel {
    public final SupplierRepository repository;
    public final Flow<String> userIdentity;
    public final RealtimeConnectionManager realtime;
    public final ActionReference wechatLogin;
    /**
     * Sole writable copy of the screen state; uiState is its read-only view for observers.
     */
    public final MutableStateFlow<OrderUiState> stateFlow;
    public final StateFlow<OrderUiState> uiState;
    public final SupplierDispatchState dispatchController;
    public final StateFlow<ConnectionState> connectionState;
    public final StateFlow<DispatchUiState> dispatchUiState;
    /**
     * Jobs started by launchJob; reset cancels and clears them.
     */
    public final LinkedHashSet activeJobs;
    public Job loadJob;
    /**
     * Holds the current login coroutine so that a new login request, reset and onCleared can
     * cancel it.
     */
    public Job loginJob;
    /**
     * Captured by launchJob and read live by the dispatch controller; reset advances it, logout
     * included.
     */
    public long requestSequence;
    public long refreshSequence;
    public long submitSequence;
    public long confirmSequence;
    public int pendingCount;

    public SupplierOrderViewModel(AppContainer container) {
        SupplierRepository repository = container.repository;
        Flow<String> identity = container.sessionStore.getIdentity();
        RealtimeConnectionManager realtime = container.realtime;
        // Bound reference to the container's login method; requestWechatLogin reports a false
        // result as an error.
        ActionReference login = new ActionReference(0, container.wechat, WechatAuth.class, "login", "login()Z", 0, 4);
        // Null check: a null identity flow fails here with NullPointerException before any field
        // is set.
        identity.getClass();
        this.repository = repository;
        this.userIdentity = identity;
        this.realtime = realtime;
        this.wechatLogin = login;
        this.stateFlow = StateFlowKt.MutableStateFlow(new OrderUiState(8191, false, false));
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
        // The controller reads requestSequence through this lambda, so each read sees the value
        // current at that moment, not the one at construction.
        this.dispatchController = new SupplierDispatchState(ViewModelKt.getViewModelScope(this), this.repository, () -> this.requestSequence);
        this.connectionState = this.realtime.getState();
        this.dispatchUiState = FlowKt.asStateFlow(this.dispatchController.state);
        this.activeJobs = new LinkedHashSet<>();
        // These four startup coroutines are not tracked in activeJobs, so reset does not cancel
        // them; they end when viewModelScope is cancelled as the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, 2));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, 3));
    }

    // Bit 0 of the mask selects the default for the first launchJob argument.
    public static Job launchDefault$default(SupplierOrderViewModel viewModel, Function1 block, int mask) {
        // Mask 2 (reloadOrder) leaves bit 0 clear and shows progress; mask 3 (confirmOrder,
        // toggleSupply) turns it off. The start check always passes.
        return viewModel.launchJob((mask & 1) == 0, () -> true, block);
    }

    @Override
    public final void onCleared() {
        // Only the login job is cancelled here; the realtime link is stopped as well.
        Job loginJob = this.loginJob;
        if (loginJob != null) {
            loginJob.cancel(null);
        }
        this.realtime.disconnect();
    }

    public final void clearConfirmingState() {
        // Only a decision still in Confirming is acted on; Submitting, Uncertain, Confirmed or no
        // decision leave the state unchanged.
        MutableStateFlow stateFlow = this.stateFlow;
        OrderDetails details = ((OrderUiState) stateFlow.getValue()).details;
        if (details != null) {
            OrderDecision submitResult = details.submitResult;
            if ((submitResult != null ? submitResult.status : null) == OrderStatus.Confirming) {
                stateFlow.setValue(
                        OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                        OrderDetails.copy(details, null, false, false, false, null, null, null, 223), 4095));
            }
        }
    }

    public final void reset() {
        SupplierDispatchState loader = this.dispatchController;
        // The controller's four keys advance first; then its jobs are cancelled and its state is
        // replaced by a fresh DispatchUiState.
        loader.listKey += 1L;
        loader.detailKey += 1L;
        loader.demandKey += 1L;
        loader.submitKey += 1L;
        Set loaderJobs = loader.jobs;
        // Cancelling iterates a snapshot taken with toList, so the set can change while jobs are
        // cancelled without disturbing the loop.
        Iterator iterator = CollectionsKt.toList(loaderJobs).iterator();
        while (iterator.hasNext()) {
            ((Job) iterator.next()).cancel(null);
        }
        loaderJobs.clear();
        loader.state.setValue(new DispatchUiState());
        this.requestSequence += 1L;
        this.refreshSequence += 1L;
        this.submitSequence += 1L;
        this.confirmSequence += 1L;
        this.pendingCount = 0;
        Set activeJobs = this.activeJobs;
        Iterator activeIterator = CollectionsKt.toList(activeJobs).iterator();
        while (activeIterator.hasNext()) {
            ((Job) activeIterator.next()).cancel(null);
        }
        activeJobs.clear();
        // loadJob and loginJob live outside activeJobs and need their own cancellation.
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        Job loginJob = this.loginJob;
        if (loginJob != null) {
            loginJob.cancel(null);
        }
        this.realtime.disconnect();
        MutableStateFlow stateFlow = this.stateFlow;
        // Only the two persisted flags carry over from the old state into the new one.
        boolean persistedFlag = ((OrderUiState) stateFlow.getValue()).persistedFlag;
        boolean persistedSetting = ((OrderUiState) stateFlow.getValue()).persistedSetting;
        stateFlow.setValue(new OrderUiState(7422, persistedFlag, persistedSetting));
    }

    public final void cancelSubmit() {
        MutableStateFlow stateFlow = this.stateFlow;
        OrderDetails details = ((OrderUiState) stateFlow.getValue()).details;
        if (details != null) {
            OrderDecision submitResult = details.submitResult;
            // A decision in Submitting cannot be cancelled, so the call is ignored then, and also
            // when there are no details.
            if ((submitResult != null ? submitResult.status : null) != OrderStatus.Submitting) {
                this.confirmSequence += 1L;
                // After confirmSequence moves on, a value captured earlier by reloadOrder or
                // confirmOrder no longer equals it. An Uncertain or Confirmed decision keeps the
                // details as a copy; any other status, or no decision at all (status null), sets
                // details to null.
                stateFlow.setValue(
                        OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                        CollectionsKt.contains(SetsKt.setOf(new OrderStatus[]{OrderStatus.Uncertain, OrderStatus.Confirmed}), submitResult != null ? submitResult.status : null)
                        ? OrderDetails.copy(details, null, false, false, false, null, null, null, 239) : null, 4095));
                return;
            }
        }
    }

    public final void dismissError() {
        MutableStateFlow stateFlow = this.stateFlow;
        stateFlow.setValue(OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null, null, 7167));
    }

    public final Job launchJob(boolean showProgress, Supplier onStart, Function1 block) {
        long requestSequence = this.requestSequence;
        // The request sequence is read before launching, so the task carries the value current at
        // this call even if reset advances it before the job runs.
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleLoadingTask(showProgress, this, block, requestSequence, onStart));
        this.activeJobs.add(job);
        job.invokeOnCompletion(new CaptureLambda(29, this, job));
        return job;
    }

    public final void startConfirming(OrderAction action) {
        MutableStateFlow stateFlow = this.stateFlow;
        OrderDetails details = ((OrderUiState) stateFlow.getValue()).details;
        // Starting needs details, a completed login with no login in progress, and
        // details.canConfirm(); otherwise the call does nothing.
        if (details != null && ((OrderUiState) stateFlow.getValue()).loggedIn && !((OrderUiState) stateFlow.getValue()).loggingIn && details.canConfirm()) {
            // requireNonNull throws NullPointerException when details.order is null.
            stateFlow.setValue(
                    OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                    OrderDetails.copy(details, null, false, false, false, new OrderDecision(Objects.requireNonNull(details.order), action, OrderStatus.Confirming), null,
                    null, 31), 4095));
        }
    }

    public final Job refresh(boolean showProgress) {
        // Each call advances refreshSequence, and the start check passes only while the captured
        // value is still current. Calls A then B leave refreshSequence at B's value, so A's check
        // fails.
        long refreshSequence = this.refreshSequence + 1L;
        this.refreshSequence = refreshSequence;
        // submitSequence is captured now and handed to the sync task alongside the refresh value.
        long submitSequence = this.submitSequence;
        ((OrderUiState) this.stateFlow.getValue()).getClass();
        return launchJob(showProgress, () -> refreshSequence == this.refreshSequence, new SupplierSyncTask(this, refreshSequence, submitSequence));
    }

    public final void reloadOrder() {
        MutableStateFlow stateFlow = this.stateFlow;
        OrderDetails details = ((OrderUiState) stateFlow.getValue()).details;
        if (details != null) {
            OrderDecision submitResult = details.submitResult;
            // Reloading needs details and a login, and is refused while a decision is Submitting.
            if (((OrderUiState) stateFlow.getValue()).loggedIn && (submitResult != null ? submitResult.status : null) != OrderStatus.Submitting) {
                long confirmSequence = this.confirmSequence += 1L;
                long requestSequence = this.requestSequence;
                // The copy receives the current decision unless it is Confirming, in which case
                // null is passed.
                stateFlow.setValue(
                        OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                        OrderDetails.copy(details, null, true, false, false, submitResult != null && submitResult.status != OrderStatus.Confirming ? submitResult : null, null, null,
                        211), 4095));
                // The reload task gets the request and confirm sequences captured here; mask 2
                // shows progress.
                launchDefault$default(this, new ReloadOrderTask(this, details, requestSequence, confirmSequence), 2);
            }
        }
    }

    public final void setErrorMessage(String message) {
        MutableStateFlow stateFlow = this.stateFlow;
        stateFlow.setValue(OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, message, null, null, 7163));
    }

    public final void requestWechatLogin() {
        MutableStateFlow stateFlow = this.stateFlow;
        if (!((OrderUiState) stateFlow.getValue()).loggingIn && !((OrderUiState) stateFlow.getValue()).loggedIn) {
            stateFlow.setValue(OrderUiState.copy((OrderUiState) stateFlow.getValue(), true, null, null, null, null, null, null, null, 7163));
            // A false result from the login action is reported through setErrorMessage, and no
            // login coroutine is launched.
            if (!(Boolean) this.wechatLogin.invoke()) {
                    setErrorMessage("未安装微信或尚未配置微信 AppID");
                return;
            }
            // Any earlier login coroutine is cancelled before the new one replaces it in loginJob.
            Job loginJob = this.loginJob;
            if (loginJob != null) {
                loginJob.cancel(null);
            }
            this.loginJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, 4));
        }
    }

    public final void confirmOrder() {
        MutableStateFlow stateFlow = this.stateFlow;
        OrderDetails details = ((OrderUiState) stateFlow.getValue()).details;
        if (details != null) {
            PurchaseOrder order = details.order;
            OrderDecision submitResult = details.submitResult;
            // Confirming needs an existing decision, a completed login with none in progress, and
            // details that are not busy.
            if (submitResult != null && ((OrderUiState) stateFlow.getValue()).loggedIn && !((OrderUiState) stateFlow.getValue()).loggingIn && !details.busy) {
                OrderStatus status = submitResult.status;
                OrderStatus submitting = OrderStatus.Submitting;
                // A decision already Submitting is ignored, so a repeated tap while the request is
                // out starts nothing.
                if (status != submitting) {
                    // A Confirmed result only reloads the order instead of confirming again.
                    if (status == OrderStatus.Confirmed) {
                        reloadOrder();
                        return;
                    }
                    // A Confirming decision is checked against the current order: stale details, a
                    // missing order, a changed version, or a status other than submitted stop it
                    // with a message. Example: a decision made at version 4 with the order now at
                    // version 5 shows the message and sends nothing. Other statuses, such as
                    // Uncertain, skip this check.
                    if (status == OrderStatus.Confirming && (!details.fresh || order == null || order.getVersion() != submitResult.order.getVersion()
                            || !Intrinsics.areEqual(order.getStatus(), "submitted"))) {
                        stateFlow.setValue(
                                OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                                OrderDetails.copy(details, null, false, false, false, null,
                                "采购单已发生变化，请刷新明细后重新确认。",
                                null, 159), 4095));
                        return;
                    }
                    // The request sequence is captured and confirmSequence advanced before the
                    // decision moves to Submitting. The job then gets both the original decision
                    // and its Submitting copy; mask 3 launches it without progress.
                    long requestSequence = this.requestSequence;
                    this.confirmSequence += 1L;
                    OrderDecision submittingResult = OrderDecision.withStatus(submitResult, submitting);
                    stateFlow.setValue(
                            OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null,
                            OrderDetails.copy(details, null, false, false, false, submittingResult, null, null, 31), 4095));
                    launchDefault$default(this, new ConfirmOrderJob(this, submitResult, requestSequence, submittingResult), 3);
                }
            }
        }
    }

    /**
     * Shorthand for a refresh without progress.
     */
    public final Job refresh() {
        return refresh(false);
    }

    public final Job toggleSupply(SupplierProduct product) {
        // Mask 3 launches without progress; the start check always passes.
        return launchDefault$default(this, new SetSupplyStatusJob(this, product), 3);
    }

    /**
     * Opens the price editor on the product's current price. A change still being sent or not yet
     * confirmed is shown again instead, so it is verified with its own request.
     */
    public final void editPrice(SupplierProduct product) {
        MutableStateFlow stateFlow = this.stateFlow;
        SupplierPriceEditor edit = ((OrderUiState) stateFlow.getValue()).priceEditor;
        if (edit != null && (edit.phase == PriceEditPhase.Submitting || edit.phase == PriceEditPhase.Uncertain)) {
            edit = SupplierPriceEditor.copy(edit, null, null, null, true, null, 47);
        } else {
            Long price = product.getPurchasePriceCents();
            // A product without a purchase price starts with empty input; otherwise
            // supplierPriceInput turns the cents value into editor text.
            edit = new SupplierPriceEditor(product, price == null ? "" : SupplierPriceInputKt.supplierPriceInput(price), PriceEditPhase.Editing, null, true, null);
        }
        stateFlow.setValue(OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, edit, null, 6143));
    }

    public final void setPriceInput(String input) {
        MutableStateFlow stateFlow = this.stateFlow;
        SupplierPriceEditor edit = ((OrderUiState) stateFlow.getValue()).priceEditor;
        // Input is accepted only in the Editing phase; while a price is being sent or is
        // uncertain, typing changes nothing.
        if (edit != null && edit.phase == PriceEditPhase.Editing) {
            stateFlow.setValue(OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null,
                    SupplierPriceEditor.copy(edit, input, null, null, false, null, 28), null, 6143));
        }
    }

    public final void submitPrice() {
        new ActionReference(0, this, SupplierOrderViewModel.class, "submitPrice", "submitPrice()V", 0, 0).invoke();
    }

    public final void dismissPriceEditor() {
        new ActionReference(0, this, SupplierOrderViewModel.class, "dismissPriceEditor", "dismissPriceEditor()V", 0, 1).invoke();
    }

    /** Opens a purchase order (again) and reloads its detail; a decision on the same order is kept. */
    public final void openPurchaseOrder(PurchaseOrder order) {
        MutableStateFlow stateFlow = this.stateFlow;
        OrderDetails details = ((OrderUiState) stateFlow.getValue()).details;
        // A different order, or no current one, gets fresh details built from the given order with
        // no decision.
        details = details != null && details.order != null && details.order.getId().equals(order.getId())
                ? OrderDetails.copy(details, null, false, false, true, null, null, null, 239)
                : new OrderDetails(order, false, false, true, null, null, null);
        stateFlow.setValue(OrderUiState.copy((OrderUiState) stateFlow.getValue(), false, null, null, null, null, null, null, details, 4095));
        // reloadOrder applies its own guards, so without a login, or with a decision in
        // Submitting, the details are shown but not reloaded.
        reloadOrder();
    }

    /** Signs out at once; the server's session is ended in the background. */
    public final void logout() {
        // reset runs first, so the sign-out job below starts after every tracked job is cancelled
        // and carries the advanced request sequence.
        reset();
        launchJob(true, () -> true, new SuspendTaskDispatcher(2, this));
    }
}
