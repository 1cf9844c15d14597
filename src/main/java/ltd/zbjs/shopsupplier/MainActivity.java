package ltd.zbjs.shopsupplier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.jvm.functions.Function2;
import unnamed.ActivityContent;
import unnamed.ViewModelHolder;
import unnamed.ViewModelSource;
import unnamed.LayoutConstants;

/**
 * Hosts the Compose UI. onCreate styles the system bars first, then either reuses a compose view
 * already in the content frame or installs a new one.
 */
public final class MainActivity extends ComponentActivity {
  public static final int NONE = 0;

  public final ViewModelHolder viewModelHolder;

  public MainActivity() {
    ViewModelSource viewModelSource = new ViewModelSource(this, 4);
    viewModelHolder = new ViewModelHolder(viewModelSource);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0);
    int lightScrim = EdgeToEdge.getDefaultLightScrim();
    int darkScrim = EdgeToEdge.getDefaultDarkScrim();
    SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(lightScrim, darkScrim);
    // Styles are applied before any content is set, so the first frame already has the chosen bar
    // colours.
    // EdgeToEdge.enable reads light or dark for each bar from the decor view's resources and picks
    // the system bar implementation matching the running platform version.
    EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
    ActivityContent content = new ActivityContent(this, 0);
    Function2 composable = ComposableLambdaKt.composableLambdaInstance(-1243043413, true, content);
    // Reuse a compose view that is already attached to the content frame
    View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    ComposeView existingPage;
    if (existing instanceof ComposeView) {
      existingPage = (ComposeView) existing;
    } else {
      existingPage = null;
    }
    // When a compose view is already present, only its content is replaced and the method returns
    // early. The view-tree owner tags and setContentView are then skipped because that view is
    // already attached.
    if (existingPage != null) {
      existingPage.setParentCompositionContext(null);
      existingPage.setContent(composable);
      return;
    }
    ComposeView page = new ComposeView(this);
    page.setParentCompositionContext(null);
    page.setContent(composable);
    View root = getWindow().getDecorView();
    // Each owner tag is set only when none is found, so an owner that is already registered on the
    // decor view is never overwritten.
    if (ViewTreeLifecycleOwner.get(root) == null) {
      root.setTag(R.id.view_tree_lifecycle_owner, this);
    }
    if (ViewTreeViewModelStoreOwner.get(root) == null) {
      root.setTag(R.id.view_tree_view_model_store_owner, this);
    }
    if (ViewTreeSavedStateRegistryOwner.get(root) == null) {
      root.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }
    // setContentView runs after the owner tags are in place, so the new compose view can find this
    // activity as its owners once it is attached.
    setContentView(page, LayoutConstants.WRAP_PARAMS);
  }
}
