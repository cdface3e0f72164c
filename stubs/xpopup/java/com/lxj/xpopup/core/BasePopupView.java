// Stand-in for the XPopup library: only what this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup drawn inside its activity: a full-screen layer added over the activity's content (or over
 * the whole window when hasStatusBarShadow is set) that holds the popup's own layout. The layout is
 * inflated on the first show(), so subclasses may set their fields after super(context).
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    /** Set by XPopup.Builder; a popup shown on its own keeps the defaults. */
    public PopupInfo popupInfo = new PopupInfo();

    private View content;
    private boolean created;

    /**
     * Keeps the content's bottom above the keyboard: the visible part of the window shrinks while
     * the keyboard is up.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            content.getLocationInWindow(location);
            int bottom = location[1] - (int) content.getTranslationY() + content.getHeight();
            content.setTranslationY(Math.min(0, visible.bottom - bottom));
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout the popup shows. */
    protected abstract int getPopupLayoutId();

    /**
     * Creation hook: runs once, on the first show(), right after the layout has been inflated into
     * the popup, so findViewById finds its views.
     */
    protected void onCreate() {
    }

    /** Runs every time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Builds the popup's content; the popup kinds that build their views in code override it. */
    View createContent() {
        return LayoutInflater.from(getContext()).inflate(getPopupLayoutId(), this, false);
    }

    /**
     * Sets where the content sits in the full-screen layer. A plain popup keeps the gravity its
     * layout gives and is centred when the layout gives none.
     */
    void placeContent(View content, ViewGroup host) {
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        if (params.gravity == -1) {
            params.gravity = Gravity.CENTER;
        }
    }

    /** Shows the popup; does nothing while it is already showing. */
    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = activityOf(getContext());
        ViewGroup host = popupInfo.hasStatusBarShadow
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        if (!created) {
            content = createContent();
            addView(content);
            created = true;
            onCreate();
        }
        placeContent(content, host);
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Focus inside the popup routes the back key through dispatchKeyEvent below.
        setFocusableInTouchMode(true);
        requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            openSoftInput();
        }
        if (popupInfo.moveUpToKeyboard) {
            getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
        }
        playShowAnimation();
        onShow();
        return this;
    }

    /** Removes the popup from the screen and closes the keyboard; does nothing when not showing. */
    public void dismiss() {
        ViewGroup host = (ViewGroup) getParent();
        if (host == null) {
            return;
        }
        content.animate().cancel();
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
        content.setTranslationY(0);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        host.removeView(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Touches that no view of the content took land here; the layer keeps them from the screen below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect bounds = new Rect();
            content.getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    private void openSoftInput() {
        final EditText editText = firstEditText(content);
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fades the content in over XPopup.getAnimationDuration(), growing it from the point the
     * animation names. Posted, because the pivot needs the laid-out size.
     */
    private void playShowAnimation() {
        final PopupAnimation animation = popupInfo.popupAnimation;
        if (animation == null) {
            return;
        }
        content.setAlpha(0f);
        content.post(new Runnable() {
            @Override
            public void run() {
                float width = content.getWidth();
                float height = content.getHeight();
                switch (animation) {
                    case ScrollAlphaFromTop:
                        content.setPivotY(0);
                        content.setScaleY(0f);
                        break;
                    case ScaleAlphaFromLeftTop:
                        startScale(0, 0);
                        break;
                    case ScaleAlphaFromRightTop:
                        startScale(width, 0);
                        break;
                    case ScaleAlphaFromLeftBottom:
                        startScale(0, height);
                        break;
                    case ScaleAlphaFromRightBottom:
                        startScale(width, height);
                        break;
                    default:
                        startScale(width / 2, height / 2);
                        break;
                }
                content.animate().alpha(1f).scaleX(1f).scaleY(1f)
                        .setDuration(XPopup.getAnimationDuration()).start();
            }
        });
    }

    private void startScale(float pivotX, float pivotY) {
        content.setPivotX(pivotX);
        content.setPivotY(pivotY);
        content.setScaleX(0f);
        content.setScaleY(0f);
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
