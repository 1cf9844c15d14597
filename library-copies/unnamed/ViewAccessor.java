package unnamed;

import android.view.View;

/**
 * Stateless singleton whose apply only forwards the view to f3.p.
 */
public final class ViewAccessor {

    public static final ViewAccessor INSTANCE = new ViewAccessor();

    public final void apply(View view) {
        f3.p(view);
    }
}
