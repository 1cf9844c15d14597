package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;

import ltd.zbjs.shopsupplier.data.DispatchReceipt;
import ltd.zbjs.shopsupplier.data.SupplierDispatch;
import ltd.zbjs.shopsupplier.data.SupplierDispatchLine;
import ltd.zbjs.shopsupplier.data.SupplierProduct;

/**
 * One callback type shared by many call sites; tag picks the branch and fixes how first, second
 * and the argument are cast, so a tag must always be built with the matching pair of objects.
 */
public final class CaptureLambda implements Function1 {
    public final int tag;
    public final Object first;
    public final Object second;

    public CaptureLambda(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Any tag above 28 falls to the default branch, so a mistyped tag fails with a
        // ClassCastException there, not with an unknown-tag error.
        switch (tag) {
            case 9: {
                DispatchDetailState value = (DispatchDetailState) first;
                SupplierDispatchState clipboard = (SupplierDispatchState) second;
                LazyListScope body = (LazyListScope) arg0;
                // getClass() serves only as a null check on the builder.
                body.getClass();
                // Loading, error and document rows are independent, so one pass can add a loading
                // row, an error row and the document together.
                if (value.loading) {
                    body.item(null, null, DispatchListRows.loadingRow);
                }
                String error = value.error;
                if (error != null) {
                    Function3 composableLambda = ComposableLambdaKt.composableLambdaInstance(38773187, true, new ComposeContentLambda(2, error, clipboard));
                    body.item(null, null, composableLambda);
                }
                SupplierDispatch document = value.document;
                if (document != null) {
                    List<SupplierDispatchLine> lines = document.getLines();
                    Function3 composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-1079472585, true, new DispatchSection(document, 0));
                    body.item(null, null, composableLambda1);
                    // The lines are added as one lazy block of size items, with key, type and
                    // content resolved per index from the same list.
                    TaggedFunction dispatchKey = new TaggedFunction(9, (byte) 0);
                    int size = lines.size();
                    ItemKeyMapper dispatchType = new ItemKeyMapper(7, dispatchKey, lines);
                    ItemTypeMapper dispatchItem = new ItemTypeMapper(1, lines);
                    LineListRenderer sender = new LineListRenderer(0, lines);
                    Function4 composableLambda2 = ComposableLambdaKt.composableLambdaInstance(802480018, true, sender);
                    body.items(size, dispatchType, dispatchItem, composableLambda2);
                    Function3 composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-1678802002, true, new DispatchSection(document, 1));
                    body.item(null, null, composableLambda3);
                    // The section after the lines appears only when there are no receipts; with an
                    // empty receipt list the addItems call below adds zero items.
                    if (document.getReceipts().isEmpty()) {
                        Function3 composableLambda4 = ComposableLambdaKt.composableLambdaInstance(1674675410, true, new DispatchSection(document, 2));
                        body.item(null, null, composableLambda4);
                    }
                    List<DispatchReceipt> receipts = document.getReceipts();
                    TaggedFunction dispatchKey1 = new TaggedFunction(10, (byte) 0);
                    int size1 = receipts.size();
                    ItemKeyMapper dispatchType1 = new ItemKeyMapper(8, dispatchKey1, receipts);
                    ItemTypeMapper dispatchItem1 = new ItemTypeMapper(2, receipts);
                    ReceiptContent sender1 = new ReceiptContent(receipts, document, 0);
                    Function4 composableLambda5 = ComposableLambdaKt.composableLambdaInstance(802480018, true, sender1);
                    body.items(size1, dispatchType1, dispatchItem1, composableLambda5);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DispatchOperation sender = (DispatchOperation) first;
                // The raw list is read both for its size and by index in the mappers, so it must
                // stay unchanged until the list is built.
                ArrayList senderList = (ArrayList) second;
                LazyListScope body = (LazyListScope) arg0;
                body.getClass();
                OperationHeader actions = new OperationHeader(sender, senderList, 1);
                Function3 stringLiteral = ComposableLambdaKt.composableLambdaInstance(-294616843, true, actions);
                body.item(null, null, stringLiteral);
                String receiverAddress = sender.message;
                if (receiverAddress != null) {
                    MessageContent dispatchOperation = new MessageContent(receiverAddress, 1);
                    Function3 composableLambda8 = ComposableLambdaKt.composableLambdaInstance(759489045, true, dispatchOperation);
                    body.item(null, null, composableLambda8);
                }
                SupplierDispatch receiver = sender.dispatch;
                if (receiver != null) {
                    DispatchSection doActions = new DispatchSection(receiver, 3);
                    Function3 composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-1726588023, true, doActions);
                    body.item(null, null, composableLambda7);
                }
                // The section header is always added, even when the list is empty, and the footer
                // comes after the items.
                body.item(null, null, DispatchListRows.shortageNotice);
                TaggedFunction dispatchKey3 = new TaggedFunction(11, (byte) 0);
                int destination = senderList.size();
                ItemKeyMapper shortArray = new ItemKeyMapper(10, dispatchKey3, senderList);
                ItemTypeMapper receiverInfo = new ItemTypeMapper(2, senderList);
                LineListRenderer dispatchItemActions = new LineListRenderer(2, senderList);
                body.items(destination, shortArray, receiverInfo, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, dispatchItemActions));
                SwitchLambda sendInfo = new SwitchLambda(4, senderList);
                Function3 senderLabel = ComposableLambdaKt.composableLambdaInstance(130121405, true, sendInfo);
                body.item(null, null, senderLabel);
                return Unit.INSTANCE;
            }
            case 18: {
                String sender = (String) first;
                State receiver = (MutableState) second;
                SemanticsPropertyReceiver dispatchFeedback = (SemanticsPropertyReceiver) arg0;
                dispatchFeedback.getClass();
                String clipText;
                if (((Boolean) receiver.getValue()).booleanValue()) {
                    clipText = sender.concat(" \u5df2\u590d\u5236");
                } else {
                    clipText = "\u590d\u5236".concat(sender);
                }
                SemanticsPropertiesKt.setContentDescription(dispatchFeedback, clipText);
                LiveRegions.markPolite(dispatchFeedback);
                return Unit.INSTANCE;
            }
            case 27: {
                Function1 snackbarHostState = (Function1) first;
                SupplierProduct existing = (SupplierProduct) second;
                Boolean success = (Boolean) arg0;
                // The result is unboxed only, which throws if it is null; the product is passed on
                // whether it is true or false.
                success.booleanValue();
                snackbarHostState.invoke(existing);
                return Unit.INSTANCE;
            }
            case 28: {
                SupplierDispatchState onDismiss = (SupplierDispatchState) first;
                Job block = (Job) second;
                Throwable throwable = (Throwable) arg0;
                // The task removes itself from the active set when it finishes or fails, so the
                // set holds only running tasks.
                onDismiss.jobs.remove(block);
                return Unit.INSTANCE;
            }
            default: {
                SupplierOrderViewModel viewModel = (SupplierOrderViewModel) first;
                Job job = (Job) second;
                Throwable cause = (Throwable) arg0;
                viewModel.activeJobs.remove(job);
                return Unit.INSTANCE;
            }
        }
    }
}
