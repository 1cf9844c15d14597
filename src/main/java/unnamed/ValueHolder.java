/*
 * A view-model factory that ignores the requested class and always builds a SupplierOrderViewModel
 * from the application's graph, reached through the MainActivity held in value.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

import ltd.zbjs.shopsupplier.MainActivity;
import ltd.zbjs.shopsupplier.SupplierApplication;

public final class ValueHolder implements ViewModelProvider.Factory
{
    public final int kind;
    public Object value;
    
    public ValueHolder(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final <T extends ViewModel> T create(final Class<T> clazz) {
        // The value must be a MainActivity whose application is a SupplierApplication, or these
        // casts throw ClassCastException.
        final Application application = ((MainActivity)this.value).getApplication();
        final AppContainer graph = ((SupplierApplication)application).graph;
        // An unset graph fails with the uninitialized-property exception instead of reaching the
        // view model.
        if (graph == null) {
            Intrinsics.throwUninitializedPropertyAccessException("graph");
            throw null;
        }
        // The unchecked cast means that a request for any other view-model class fails later, at
        // the caller.
        return (T) new SupplierOrderViewModel(graph);
    }
}
