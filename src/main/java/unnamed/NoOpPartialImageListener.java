package unnamed;

import android.graphics.ImageDecoder;

/**
 * 一个空操作的部分图像监听器
 * 
 * 发生图像解码异常时不做任何处理，始终返回true
 * 
 */
public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
    /**
     * 当发生图像解码异常时，此方法将被调用
     * 
     * @param e 解码异常实例
     * @return 总是返回true
     */
    public final boolean onPartialImage(ImageDecoder.DecodeException e) {
        // Returning true keeps the partially decoded image instead of failing the decode.
        return true;
    }
}
