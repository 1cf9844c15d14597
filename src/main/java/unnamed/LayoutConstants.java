/*
 * One shared LayoutParams with both sides -2, Android's WRAP_CONTENT value.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class LayoutConstants {
    public static final ViewGroup.LayoutParams WRAP_PARAMS = new ViewGroup.LayoutParams(-2, -2);

}
