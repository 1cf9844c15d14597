/*
 * Dispatches one of five no-argument actions on its receiver. The price submission reads the
 * current OrderUiState from the view model's state flow and validates the amount and the product
 * it targets. It then writes either an error or a Submitting editor back to the flow, and launches
 * PriceChangeAction with the request and a sequence number. The other branches call view model
 * methods, update the editor in place, or send a WeChat authorization request and return whether
 * it was sent.
 */
package unnamed;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Iterator;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import ltd.zbjs.shopsupplier.data.SupplierPriceChangeRequest;
import ltd.zbjs.shopsupplier.data.SupplierPriceInputKt;
import ltd.zbjs.shopsupplier.data.SupplierProduct;
import ltd.zbjs.shopsupplier.data.SupplierSnapshot;

/**
 * mode picks the behavior: 0 submits a price change, 1 closes the price editor, 2 dismisses the error, 3 refreshes,
 * and any other value sends a WeChat sign-in request. The receiver must match that mode.
 */
public final class ActionReference extends FunctionReferenceImpl implements Function0 {
    public final int mode;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    // the last argument of each copy call marks which parameters keep their current value
    @Override
    public final Object invoke() {
        PriceEditPhase editing = PriceEditPhase.Editing;
        // flag is shared by two branches: mode 0 uses it to mark an id match, and the WeChat
        // branch uses it as the result.
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                {
                    SupplierOrderViewModel viewModel = (SupplierOrderViewModel) receiver;
                    MutableStateFlow state = viewModel.stateFlow;
                    SupplierPriceEditor edit = ((OrderUiState) state.getValue()).priceEditor;
                    if (edit != null) {
                        SupplierPriceChangeRequest request = edit.request;
                        PriceEditPhase status = edit.phase;
                        SupplierProduct product = edit.product;
                        // Nothing happens unless the user is logged in, nothing is marked busy,
                        // and the editor is not already submitting, so a second submit while one
                        // is in flight is ignored.
                        if (((OrderUiState) state.getValue()).loggedIn && !((OrderUiState) state.getValue()).busy) {
                            PriceEditPhase submitting = PriceEditPhase.Submitting;
                            if (status != submitting) {
                                Long cents;
                                // A request already stored on the editor, put there when a
                                // submission began, supplies the amount. The text input is parsed
                                // only when no request exists.
                                if (request != null) {
                                    cents = request.getPurchasePriceCents();
                                } else {
                                    cents = SupplierPriceInputKt.parseSupplierPriceCents(edit.input);
                                }
                                // An amount that fails to parse leaves the flow holding a copy of
                                // the editor with a message, and no request is sent.
                                if (cents == null) {
                                    state.setValue(
                                            OrderUiState.copy((OrderUiState) state.getValue(), false, null, null, null, null, null,
                                            SupplierPriceEditor.copy(edit, null, null, null, false,
                                            "\u8bf7\u8f93\u5165\u5927\u4e8e0\u7684\u91d1\u989d\uff0c\u6700\u591a\u4e24\u4f4d\u5c0f\u6570\uff0c\u4e14\u4e0d\u8d85\u8fc792233720368547758.07\u5143",
                                            31), null, 6143));
                                } else {
                                    // Only the Editing phase re-checks the product and the price.
                                    // Other phases that are not submitting go straight to sending
                                    // the existing request or a new one.
                                    if (status == editing) {
                                        SupplierSnapshot snapshot = ((OrderUiState) state.getValue()).snapshot;
                                        Iterable products;
                                        SupplierProduct current;
                                        if (snapshot != null && (products = snapshot.getProducts()) != null) {
                                            // keeps the product only when exactly one entry has the same id
                                            Iterator iterator = products.iterator();
                                            Object match = null;
                                            // Trace: hits at positions 2 and 5 set match at 2,
                                            // then the second hit falls through to match = null. A
                                            // single hit ends the loop with match kept, and no hit
                                            // ends it with null.
                                            while (true) {
                                                if (iterator.hasNext()) {
                                                    Object next = iterator.next();
                                                    if (!Intrinsics.areEqual(((SupplierProduct) next).getId(), product.getId())) {
                                                        continue;
                                                    }
                                                    if (!flag) {
                                                        flag = true;
                                                        match = next;
                                                        continue;
                                                    }
                                                } else if (flag) {
                                                    break;
                                                }
                                                match = null;
                                                break;
                                            }
                                            current = (SupplierProduct) match;
                                        } else {
                                            current = null;
                                        }
                                        // A missing product, one that can no longer be edited, or
                                        // one with a different version puts a message into the
                                        // state itself rather than into the editor, and returns
                                        // without sending.
                                        if (current == null || !current.getCanEditPrice()
                                                || current.getVersion() != product.getVersion()) {
                                            state.setValue(
                                                    OrderUiState.copy((OrderUiState) state.getValue(), false, null, null, null, null,
                                                    "\u4f9b\u8d27\u5546\u54c1\u5df2\u53d1\u751f\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u8c03\u4ef7\u3002",
                                                    null, null, 5119));
                                            return unit;
                                        }
                                        long longValue = cents;
                                        Long purchasePrice = product.getPurchasePriceCents();
                                        // The comparison is in cents, so entering the product's
                                        // current purchase price, say 1999 against 1999, is
                                        // rejected with an editor message.
                                        if (purchasePrice != null && longValue == purchasePrice.longValue()) {
                                            state.setValue(
                                                    OrderUiState.copy((OrderUiState) state.getValue(), false, null, null, null, null, null,
                                                    SupplierPriceEditor.copy(edit, null, null, null, false,
                                                    "\u65b0\u4f9b\u8d27\u4ef7\u4e0e\u5f53\u524d\u4ef7\u683c\u76f8\u540c",
                                                    31), null, 6143));
                                            return unit;
                                        }
                                    }
                                    // The request id joins product id, version and cents, so
                                    // product 42 at version 3 for 1999 cents gives
                                    // supplier-price:42:3:1999.
                                    if (request == null) {
                                        request = new SupplierPriceChangeRequest("supplier-price:" + product.getId() + ":"
                                                + product.getVersion() + ":" + cents, product.getVersion(), cents);
                                    }
                                    // The editor moves to Submitting with the request attached
                                    // before the launch. On the next call, the submitting check
                                    // and the request reuse above see this editor.
                                    SupplierPriceEditor submittingEdit = SupplierPriceEditor.copy(edit, null, submitting, request, false, null, 19);
                                    state.setValue(
                                            OrderUiState.copy((OrderUiState) state.getValue(), false, null, null, null, null, null,
                                            submittingEdit, null, 6143));
                                    // requestSequence is read at launch time and passed to
                                    // PriceChangeAction together with the original and submitting
                                    // editors.
                                    long generation = viewModel.requestSequence;
                                    SupplierOrderViewModel.launchDefault$default(viewModel,
                                            new PriceChangeAction(edit, viewModel, request, generation, submittingEdit), 3);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    MutableStateFlow state = ((SupplierOrderViewModel) receiver).stateFlow;
                    SupplierPriceEditor edit = ((OrderUiState) state.getValue()).priceEditor;
                    if (edit != null) {
                        PriceEditPhase status = edit.phase;
                        // While submitting, nothing changes. In the Editing phase the editor is
                        // set to null, which closes it; in any other phase it is kept as a copy
                        // made with mask 47.
                        if (status != PriceEditPhase.Submitting) {
                            state.setValue(
                                    OrderUiState.copy((OrderUiState) state.getValue(), false, null, null, null, null, null,
                                    status == editing ? null : SupplierPriceEditor.copy(edit, null, null, null, false, null, 47),
                                    null, 6143));
                        }
                    }
                    return unit;
                }
            case 2:
                ((SupplierOrderViewModel) receiver).dismissError();
                return unit;
            case 3:
                ((SupplierOrderViewModel) receiver).refresh();
                return unit;
            default:
                {
                    IWXAPI api = ((WechatAuth) receiver).api;
                    // Without an API object or an installed app, the request is skipped and false
                    // is returned.
                    if (api != null && api.isWXAppInstalled()) {
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        // Each request gets a fresh random state value with the supplier- prefix.
                        req.state = "supplier-" + UUID.randomUUID();
                        // The result is the boolean from sendReq, boxed as the return value of
                        // invoke.
                        flag = api.sendReq(req);
                    }
                    return flag;
                }
        }
    }
}
