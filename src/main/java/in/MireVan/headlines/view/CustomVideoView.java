/*
 * Wraps a WebView that plays web video and fills the host view with a layout that holds an inner
 * WebView, a full-screen video container and a black cover view. initUI inflates that layout into
 * this view. It attaches a page client that shows a loading dialog and the black cover while a
 * page loads. It also attaches a chrome client that swaps the inner WebView for the page's
 * full-screen video view and back. Loading and callbacks run on the inner WebView, while the outer
 * view only supplies the forced size set through setDimensions.
 */
package in.MireVan.headlines.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import in.MireVan.headlines.R;

public class CustomVideoView extends WebView {

    /**
     * Both clients are created once in initUI and attached to the inner webView, not to this outer
     * view.
     */
    private myWebChromeClient mWebChromeClient;
    private myWebViewClient mWebViewClient;
    /**
     * Forced measured size; both stay 0 until setDimensions is called, so the view measures as 0x0
     * until then.
     */
    private int mForceHeight = 0;
    private int mForceWidth = 0;
    /**
     * Full-screen view handed over by the page; it is non-null only while shown, and
     * onShowCustomView and onHideCustomView both use it to decide what to do.
     */
    public View mCustomView;
    private FrameLayout customViewContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public Context mContext;
    private WebView webView;
    private View blackView;

    public CustomVideoView(Context context) {
        super(context);
        mContext = context;
        initUI(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initUI(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        mContext = context;
        initUI(context);
    }

    /**
     * Every constructor calls this after super, so the child views and clients exist before any
     * loadUrl call reaches the inner webView.
     */
    public void initUI(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.custom_video_player, this);
        customViewContainer = findViewById(R.id.customViewContainer);
        webView = findViewById(R.id.webView);
        blackView=findViewById(R.id.black_view);
        mWebViewClient = new myWebViewClient();
        webView.setWebViewClient(mWebViewClient);
        mWebChromeClient = new myWebChromeClient();
        webView.setWebChromeClient(mWebChromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSaveFormData(true);
    }


    /**
     * Redirects loading to the inner webView, where the clients and JavaScript settings are
     * installed.
     */
    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }


    @Override
    public WebChromeClient getWebChromeClient() {
        return mWebChromeClient;
    }


    /**
     * super.onMeasure must still run to meet the measure contract, but its result is then replaced
     * by the forced width and height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mForceWidth, mForceHeight);
    }

    /**
     * Only stores the values; they take effect on the next measure pass.
     */
    public void setDimensions(int w, int h) {
        mForceHeight = h;
        mForceWidth = w;
    }

    class myWebViewClient extends WebViewClient{
        /**
         * Values for webViewPreviousState, which decides whether onPageFinished may close the
         * dialog.
         */
        private final int PAGE_STARTED = 1;
        private final int PAGE_REDIRECTED = 2;
        private ProgressDialog dialog;
        private int webViewPreviousState;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the original navigation from going ahead; the URL is reloaded
            // in the inner webView instead, and the state is marked as a redirect.
            webViewPreviousState = PAGE_REDIRECTED;
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Marks a real page start so the matching onPageFinished will tear down the dialog and
            // the black cover.
            webViewPreviousState = PAGE_STARTED;
            blackView.setVisibility(VISIBLE);
            //show progress dialog
            if (dialog == null || !dialog.isShowing()) {
                // Indeterminate and cancelable, with an empty cancel listener, so backing out only
                // closes the dialog and loading goes on.
                dialog = ProgressDialog.show(CustomVideoView.this.mContext, "", "loading", true, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {}
                });
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("VIDEO",url);
            // After a redirect, the state stays PAGE_REDIRECTED until the next onPageStarted sets
            // PAGE_STARTED, so only the finish of a started load hides the dialog.
            if(webViewPreviousState == PAGE_STARTED){
                //stop progress dialog
                if (dialog != null)
                    dialog.dismiss();
                // Cleared so the next onPageStarted always creates a new dialog.
                dialog = null;
                blackView.setVisibility(GONE);
            }
        }

    }

    class myWebChromeClient extends WebChromeClient {
        private Bitmap mDefaultVideoPoster;
        private View mVideoProgressView;


        /**
         * Hides the inner webView and shows the page's full-screen view in customViewContainer,
         * storing the callback for onHideCustomView.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            //If a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                // A second full-screen request while one is shown is turned down at once through
                // its own callback.
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            webView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);
            customViewContainer.addView(view);
            customViewCallback = callback;
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Inflated once on first request and reused for later requests.
            if (mVideoProgressView == null) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                mVideoProgressView = inflater.inflate(R.layout.video_progress, null);
            }
            return mVideoProgressView;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Nothing to undo if no full-screen view is active.
            if (mCustomView == null)
                return;
            else
            {
                webView.setVisibility(View.VISIBLE);
                customViewContainer.setVisibility(View.GONE);

                // Hide the custom view.
                mCustomView.setVisibility(View.GONE);

                // Remove the custom view from its container.
                customViewContainer.removeView(mCustomView);
                // Tells the WebView the full-screen view is gone so the page can resume normal
                // display.
                customViewCallback.onCustomViewHidden();

                // Reset so a later onShowCustomView is accepted again.
                mCustomView = null;
            }
        }
    }
}
