/*
 * Callback that receives one RenderableImage through accept.
 */
package unnamed;

public interface ImageConsumer {
    void accept(RenderableImage image);
}
