/*
 * Fills the WebviewActivity fields from the given view when it is constructed, and sets them back
 * to null in unbind.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comic.myapp.R;

/**
 * Binds the web view, the back button and the title of a WebviewActivity; every id is required.
 */
public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the tv_title field
    // comes from the id "title".
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.left = null;
    target.tv_title = null;
  }
}
