package ltd.zbjs.shopsupplier;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.ActivityContent;
import unnamed.ComposableLambda;
import unnamed.ComposeView;
import unnamed.ComponentActivity;
import unnamed.ContextHolder;
import unnamed.ContextSource;
import unnamed.LayoutDefaults;
import unnamed.ResourceCheck;
import unnamed.SystemBarConstants;
import unnamed.SystemBarStyle;
import unnamed.SystemBarStyleImpl;
import unnamed.SystemBarStyleImplApi28;
import unnamed.SystemBarStyleImplApi29;
import unnamed.SystemBarStyleImplApi30;
import unnamed.ViewTreeLifecycleOwners;
import unnamed.ViewTreeSavedStateRegistryOwners;
import unnamed.ViewTreeViewModelStoreOwners;

/**
 * Hosts the Compose UI. onCreate styles the system bars first, then either reuses a compose view
 * already in the content frame or installs a new one.
 */
public final class MainActivity extends ComponentActivity {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final ContextHolder contextHolder;

  public MainActivity() {
    ContextSource contextSource = new ContextSource(this, 4);
    contextHolder = new ContextHolder(contextSource);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ResourceCheck statusBarDarkCheck = new ResourceCheck(9);
    SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarDarkCheck);
    int lightScrim = SystemBarConstants.defaultLightScrim;
    int darkScrim = SystemBarConstants.defaultDarkScrim;
    ResourceCheck navigationBarDarkCheck = new ResourceCheck(9);
    SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, navigationBarDarkCheck);
    View decorView = getWindow().getDecorView();
    Resources statusResources = decorView.getResources();
    // Light or dark is read from the decor view's resources for each bar separately, so each bar's
    // check is applied to its own resources.
    boolean statusBarIsDark = (Boolean) statusBarDarkCheck.invoke(statusResources);
    Resources navigationResources = decorView.getResources();
    boolean navigationBarIsDark = (Boolean) navigationBarDarkCheck.invoke(navigationResources);
    // Pick the system bar implementation matching the running platform version
    int sdk = Build.VERSION.SDK_INT;
    SystemBarStyleImpl styleImpl;
    if (sdk >= 30) {
      styleImpl = new SystemBarStyleImplApi30();
    } else if (sdk >= 29) {
      styleImpl = new SystemBarStyleImplApi29();
    } else if (sdk >= 28) {
      styleImpl = new SystemBarStyleImplApi28();
    } else {
      styleImpl = new SystemBarStyleImpl();
    }
    Window window = getWindow();
    // Styles are applied before any content is set, so the first frame already has the chosen bar
    // colours.
    styleImpl.applyStyles(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
    Window layoutWindow = getWindow();
    // The layout mode is set after the bar styles, using the same version-specific implementation.
    styleImpl.adjustLayoutMode(layoutWindow);
    ActivityContent content = new ActivityContent(this, 0);
    ComposableLambda composable = new ComposableLambda(-1243043413, content, true);
    ViewGroup.LayoutParams params = LayoutDefaults.defaultParams;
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
    if (ViewTreeLifecycleOwners.get(root) == null) {
      root.setTag(R.id.view_tree_lifecycle_owner, this);
    }
    if (ViewTreeViewModelStoreOwners.get(root) == null) {
      root.setTag(R.id.view_tree_view_model_store_owner, this);
    }
    if (ViewTreeSavedStateRegistryOwners.get(root) == null) {
      root.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }
    // setContentView runs after the owner tags are in place, so the new compose view can find this
    // activity as its owners once it is attached.
    setContentView(page, LayoutDefaults.defaultParams);
  }
}
