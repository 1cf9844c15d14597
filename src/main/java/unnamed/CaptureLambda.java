/*
 * A Function1 whose tag picks one of several behaviours, using the two captured objects and the
 * call argument. Tags 9 and 10 fill a LazyListScope with the rows of a dispatch view, in a fixed
 * order: optional status rows, a summary, keyed line items and closing sections. Tag 18 sets a
 * content description from a copied flag, and tag 27 passes a product to a callback. Tag 28 and
 * every other tag remove the captured Job from a job collection when called with a Throwable.
 */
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

public final class CaptureLambda implements Function1 {
    /**
     * Selects the branch in invoke and decides what first and second must be. A tag with no case
     * of its own falls to the default branch, which casts first to SupplierOrderViewModel.
     */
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
        // Each branch casts first, second and the argument to the types it expects. A tag paired
        // with the wrong captures fails with ClassCastException only when invoked.
        switch (tag) {
            case 9: {
                DispatchDetailState detail = (DispatchDetailState) first;
                SupplierDispatchState dispatchState = (SupplierDispatchState) second;
                LazyListScope body = (LazyListScope) arg0;
                // getClass throws NullPointerException for a null scope before any item is added.
                body.getClass();
                // The loading, error and document rows are independent. A state that is loading
                // and also has an error and a document shows all three.
                if (detail.loading) {
                    body.item(null, null, DispatchListRows.loadingRow);
                }
                String error = detail.error;
                if (error != null) {
                    Function3 errorItem = ComposableLambdaKt.composableLambdaInstance(38773187, true, new ComposeContentLambda(2, error, dispatchState));
                    body.item(null, null, errorItem);
                }
                SupplierDispatch document = detail.document;
                // Without a document, nothing is added after the status rows.
                if (document != null) {
                    List<SupplierDispatchLine> lines = document.getLines();
                    Function3 summaryItem = ComposableLambdaKt.composableLambdaInstance(-1079472585, true, new DispatchSection(document, 0));
                    body.item(null, null, summaryItem);
                    // The lines are added as one lazy block of lineCount items, with key, type and
                    // content resolved per index from the same list.
                    TaggedFunction lineKey = new TaggedFunction(9, (byte) 0);
                    int lineCount = lines.size();
                    ItemKeyMapper lineKeys = new ItemKeyMapper(7, lineKey, lines);
                    ItemTypeMapper lineTypes = new ItemTypeMapper(1, lines);
                    LineListRenderer lineContent = new LineListRenderer(0, lines);
                    Function4 lineItems = ComposableLambdaKt.composableLambdaInstance(802480018, true, lineContent);
                    body.items(lineCount, lineKeys, lineTypes, lineItems);
                    Function3 receiptsHeading = ComposableLambdaKt.composableLambdaInstance(-1678802002, true, new DispatchSection(document, 1));
                    body.item(null, null, receiptsHeading);
                    // The section after the lines appears only when there are no receipts; with an
                    // empty receipt list the items call below adds zero items.
                    if (document.getReceipts().isEmpty()) {
                        Function3 noReceiptsItem = ComposableLambdaKt.composableLambdaInstance(1674675410, true, new DispatchSection(document, 2));
                        body.item(null, null, noReceiptsItem);
                    }
                    List<DispatchReceipt> receipts = document.getReceipts();
                    TaggedFunction receiptKey = new TaggedFunction(10, (byte) 0);
                    int receiptCount = receipts.size();
                    ItemKeyMapper receiptKeys = new ItemKeyMapper(8, receiptKey, receipts);
                    ItemTypeMapper receiptTypes = new ItemTypeMapper(2, receipts);
                    // Each receipt row takes its key from receiptKey through ItemKeyMapper and its
                    // content from ReceiptContent, which also gets the document.
                    ReceiptContent receiptContent = new ReceiptContent(receipts, document, 0);
                    Function4 receiptItems = ComposableLambdaKt.composableLambdaInstance(802480018, true, receiptContent);
                    body.items(receiptCount, receiptKeys, receiptTypes, receiptItems);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DispatchOperation operation = (DispatchOperation) first;
                // second must be an ArrayList of lines. The same list feeds the header, the keyed
                // line items and the totals row, so all of them see the same entries.
                ArrayList lines = (ArrayList) second;
                LazyListScope body = (LazyListScope) arg0;
                body.getClass();
                OperationHeader header = new OperationHeader(operation, lines, 1);
                Function3 headerItem = ComposableLambdaKt.composableLambdaInstance(-294616843, true, header);
                body.item(null, null, headerItem);
                String message = operation.message;
                if (message != null) {
                    MessageContent messageContent = new MessageContent(message, 1);
                    Function3 messageItem = ComposableLambdaKt.composableLambdaInstance(759489045, true, messageContent);
                    body.item(null, null, messageItem);
                }
                // The summary row appears only when the operation has a dispatch; the header and
                // the rows after it are added either way.
                SupplierDispatch dispatch = operation.dispatch;
                if (dispatch != null) {
                    DispatchSection dispatchSection = new DispatchSection(dispatch, 3);
                    Function3 summaryItem = ComposableLambdaKt.composableLambdaInstance(-1726588023, true, dispatchSection);
                    body.item(null, null, summaryItem);
                }
                // The shortage notice is always added, after the optional message and summary and
                // before the line items.
                body.item(null, null, DispatchListRows.shortageNotice);
                TaggedFunction lineKey = new TaggedFunction(11, (byte) 0);
                int lineCount = lines.size();
                ItemKeyMapper lineKeys = new ItemKeyMapper(10, lineKey, lines);
                ItemTypeMapper lineTypes = new ItemTypeMapper(2, lines);
                LineListRenderer lineContent = new LineListRenderer(2, lines);
                body.items(lineCount, lineKeys, lineTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, lineContent));
                // The totals row comes after every line item and is built from the same list.
                SwitchLambda totals = new SwitchLambda(4, lines);
                Function3 totalsItem = ComposableLambdaKt.composableLambdaInstance(130121405, true, totals);
                body.item(null, null, totalsItem);
                return Unit.INSTANCE;
            }
            case 18: {
                String label = (String) first;
                State copied = (MutableState) second;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg0;
                semantics.getClass();
                String description;
                // The state's value must be a Boolean. When it is true, a fixed suffix is appended
                // to the label; otherwise a fixed prefix is put in front of it.
                if (((Boolean) copied.getValue()).booleanValue()) {
                    description = label.concat(" \u5df2\u590d\u5236");
                } else {
                    description = "\u590d\u5236".concat(label);
                }
                SemanticsPropertiesKt.setContentDescription(semantics, description);
                LiveRegions.markPolite(semantics);
                return Unit.INSTANCE;
            }
            case 27: {
                Function1 onToggle = (Function1) first;
                SupplierProduct product = (SupplierProduct) second;
                Boolean checked = (Boolean) arg0;
                checked.booleanValue();
                // onToggle receives the captured product, not the checked value.
                onToggle.invoke(product);
                return Unit.INSTANCE;
            }
            case 28: {
                SupplierDispatchState dispatchState = (SupplierDispatchState) first;
                Job job = (Job) second;
                Throwable cause = (Throwable) arg0;
                // The job is removed whatever cause is passed, including null.
                dispatchState.jobs.remove(job);
                return Unit.INSTANCE;
            }
            default: {
                SupplierOrderViewModel viewModel = (SupplierOrderViewModel) first;
                Job job = (Job) second;
                Throwable cause = (Throwable) arg0;
                // This is the same removal as tag 28, but from the view model's activeJobs.
                viewModel.activeJobs.remove(job);
                return Unit.INSTANCE;
            }
        }
    }
}
