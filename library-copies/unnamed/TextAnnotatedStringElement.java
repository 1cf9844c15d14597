/*
 * Describes text layout settings as a modifier element: create builds a TextLayoutNode from the
 * eight stored values, and update pushes them into an existing node. equals and hashCode cover
 * every field and compare the layout callback by identity, so an element rebuilt with a new
 * callback instance never equals the old one. update has the node take the new text, layout
 * settings and callbacks, then hands the four resulting change flags to applyChanges together.
 */
package unnamed;

public final class TextAnnotatedStringElement extends ModifierElement {
    public final RichText text;
    public final TypeStyle textStyle;
    public final FontResolver fontFamily;
    public final CoroutineCallback onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public TextAnnotatedStringElement(RichText text, TypeStyle textStyle, FontResolver fontFamily, CoroutineCallback onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final ModifierNode create() {
        return new TextLayoutNode(this.text, this.textStyle, this.fontFamily, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or another type yields false; text uses equals, style and font go through
        // UiSupport.areEqual, and the remaining fields compare directly.
        TextAnnotatedStringElement other = obj instanceof TextAnnotatedStringElement ? (TextAnnotatedStringElement) obj : null;
        if (other != null && this.text.equals(other.text) && UiSupport.areEqual(this.textStyle, other.textStyle) && UiSupport.areEqual(this.fontFamily, other.fontFamily) && this.onTextLayout == other.onTextLayout && this.overflow == other.overflow && this.softWrap == other.softWrap && this.maxLines == other.maxLines && this.minLines == other.minLines) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.text.hashCode() * 31;
        int styleHash = Hashing.mixObject(this.textStyle, hash, 31);
        // fontFamily must be non-null here, while a null onTextLayout below hashes as 0.
        int fontHash = (this.fontFamily.hashCode() + styleHash) * 31;
        CoroutineCallback onTextLayout = this.onTextLayout;
        int callbackHash = (fontHash + (onTextLayout != null ? onTextLayout.hashCode() : 0)) * 31;
        // The final factor 28629151 equals 31 to the fifth power.
        return ((Hashing.mixBoolean(Util.mixInt(this.overflow, callbackHash, 31), 31, this.softWrap) + this.maxLines) * 31 + this.minLines) * 28629151;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        TextLayoutNode textNode = (TextLayoutNode) modifierNode;
        TypeStyle oldStyle = textNode.style;
        TypeStyle textStyle = this.textStyle;
        boolean styleChanged;
        // A new style counts as changed for drawing when it differs in any attribute, a colour
        // alone included; updateLayout judges the layout on its own.
        if (textStyle != oldStyle) {
            styleChanged = !textStyle.base.equals(oldStyle.base);
        } else {
            textStyle.getClass();
            styleChanged = false;
        }
        boolean textChanged = textNode.updateText(this.text);
        FontResolver fontFamily = this.fontFamily;
        int overflow = this.overflow;
        // The layout and callback updates run as arguments in written order, after updateText,
        // before applyChanges receives all four results.
        textNode.applyChanges(styleChanged, textChanged, textNode.updateLayout(this.textStyle, this.minLines, this.maxLines, this.softWrap, fontFamily, overflow), textNode.updateCallbacks(this.onTextLayout, null));
    }
}
