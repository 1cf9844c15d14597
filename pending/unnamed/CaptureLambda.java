package unnamed;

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
public final class CaptureLambda implements CoroutineCallback {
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
                TaskHost clipboard = (TaskHost) second;
                ListBuilder body = (ListBuilder) arg0;
                // getClass() serves only as a null check on the builder.
                body.getClass();
                // Loading, error and document rows are independent, so one pass can add a loading
                // row, an error row and the document together.
                if (value.loading) {
                    ListBuilder.addItem(body, SharedContent.loadingRow);
                }
                String error = value.error;
                if (error != null) {
                    KeyedContent composableLambda = new KeyedContent(38773187, new TextAction(2, error, clipboard), true);
                    ListBuilder.addItem(body, composableLambda);
                }
                SupplierDispatch document = value.document;
                if (document != null) {
                    List<SupplierDispatchLine> lines = document.getLines();
                    KeyedContent composableLambda1 = new KeyedContent(-1079472585, new DispatchSection(document, 0), true);
                    ListBuilder.addItem(body, composableLambda1);
                    // The lines are added as one lazy block of size items, with key, type and
                    // content resolved per index from the same list.
                    TaggedFunction dispatchKey = new TaggedFunction(9, (byte) 0);
                    int size = lines.size();
                    ItemKeyMapper dispatchType = new ItemKeyMapper(7, dispatchKey, lines);
                    ItemTypeMapper dispatchItem = new ItemTypeMapper(1, lines);
                    ItemContent sender = new ItemContent(0, lines);
                    KeyedContent composableLambda2 = new KeyedContent(802480018, sender, true);
                    body.addItems(size, dispatchType, dispatchItem, composableLambda2);
                    KeyedContent composableLambda3 = new KeyedContent(-1678802002, new DispatchSection(document, 1), true);
                    ListBuilder.addItem(body, composableLambda3);
                    // The section after the lines appears only when there are no receipts; with an
                    // empty receipt list the addItems call below adds zero items.
                    if (document.getReceipts().isEmpty()) {
                        KeyedContent composableLambda4 = new KeyedContent(1674675410, new DispatchSection(document, 2), true);
                        ListBuilder.addItem(body, composableLambda4);
                    }
                    List<DispatchReceipt> receipts = document.getReceipts();
                    TaggedFunction dispatchKey1 = new TaggedFunction(10, (byte) 0);
                    int size1 = receipts.size();
                    ItemKeyMapper dispatchType1 = new ItemKeyMapper(8, dispatchKey1, receipts);
                    ItemTypeMapper dispatchItem1 = new ItemTypeMapper(2, receipts);
                    ReceiptContent sender1 = new ReceiptContent(receipts, document, 0);
                    KeyedContent composableLambda5 = new KeyedContent(802480018, sender1, true);
                    body.addItems(size1, dispatchType1, dispatchItem1, composableLambda5);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                DispatchOperation sender = (DispatchOperation) first;
                // The raw list is read both for its size and by index in the mappers, so it must
                // stay unchanged until the list is built.
                ArrayList senderList = (ArrayList) second;
                ListBuilder body = (ListBuilder) arg0;
                body.getClass();
                OperationHeader actions = new OperationHeader(sender, senderList, 1);
                KeyedContent stringLiteral = new KeyedContent(-294616843, actions, true);
                ListBuilder.addItem(body, stringLiteral);
                String receiverAddress = sender.message;
                if (receiverAddress != null) {
                    MessageContent dispatchOperation = new MessageContent(receiverAddress, 1);
                    KeyedContent composableLambda8 = new KeyedContent(759489045, dispatchOperation, true);
                    ListBuilder.addItem(body, composableLambda8);
                }
                SupplierDispatch receiver = sender.dispatch;
                if (receiver != null) {
                    DispatchSection doActions = new DispatchSection(receiver, 3);
                    KeyedContent composableLambda7 = new KeyedContent(-1726588023, doActions, true);
                    ListBuilder.addItem(body, composableLambda7);
                }
                // The section header is always added, even when the list is empty, and the footer
                // comes after the items.
                ListBuilder.addItem(body, SharedContent.sectionHeader);
                TaggedFunction dispatchKey3 = new TaggedFunction(11, (byte) 0);
                int destination = senderList.size();
                ItemKeyMapper shortArray = new ItemKeyMapper(10, dispatchKey3, senderList);
                ItemTypeLookup receiverInfo = new ItemTypeLookup(2, senderList);
                ItemContent dispatchItemActions = new ItemContent(2, senderList);
                body.addItems(destination, shortArray, receiverInfo, new KeyedContent(802480018, dispatchItemActions, true));
                FooterContent sendInfo = new FooterContent(4, senderList);
                KeyedContent senderLabel = new KeyedContent(130121405, sendInfo, true);
                ListBuilder.addItem(body, senderLabel);
                return UnitValue.INSTANCE;
            }
            case 18: {
                String sender = (String) first;
                ReadableState receiver = (MutableFlagState) second;
                SemanticsReceiver dispatchFeedback = (SemanticsReceiver) arg0;
                dispatchFeedback.getClass();
                String clipText;
                if (((Boolean) receiver.getValue()).booleanValue()) {
                    clipText = sender.concat(" \u5df2\u590d\u5236");
                } else {
                    clipText = "\u590d\u5236".concat(sender);
                }
                ComponentRef.setLabel(dispatchFeedback, clipText);
                ComponentRef.markLabelled(dispatchFeedback);
                return UnitValue.INSTANCE;
            }
            case 27: {
                CoroutineCallback snackbarHostState = (CoroutineCallback) first;
                SupplierProduct existing = (SupplierProduct) second;
                Boolean success = (Boolean) arg0;
                // The result is unboxed only, which throws if it is null; the product is passed on
                // whether it is true or false.
                success.booleanValue();
                snackbarHostState.invoke(existing);
                return UnitValue.INSTANCE;
            }
            case 28: {
                TaskHost onDismiss = (TaskHost) first;
                TrackedTask block = (TrackedTask) second;
                Throwable throwable = (Throwable) arg0;
                // The task removes itself from the active set when it finishes or fails, so the
                // set holds only running tasks.
                onDismiss.activeTasks.remove(block);
                return UnitValue.INSTANCE;
            }
            default: {
                SupplierOrderViewModel viewModel = (SupplierOrderViewModel) first;
                TrackedTask job = (TrackedTask) second;
                Throwable cause = (Throwable) arg0;
                viewModel.activeJobs.remove(job);
                return UnitValue.INSTANCE;
            }
        }
    }
}
