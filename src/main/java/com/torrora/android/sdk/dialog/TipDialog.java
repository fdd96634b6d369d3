/*
 * Shows a brief tip dialog that closes itself. newInstance puts the text into the fragment
 * arguments, onCreate reads it back into message, and onCreateView shows it in one of two layouts.
 * Each show overload posts a delayed message to the DismissHandler, which closes the dialog about
 * one second later; on close, an optional listener is called.
 */
package com.torrora.android.sdk.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.res.R;

import java.lang.ref.WeakReference;

public class TipDialog extends DialogFragment {
    public String message;
    public TextView messageView;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Built with the fragment, so it binds to the Looper of the constructing thread; the
     * no-argument Handler constructor throws on a thread without one.
     */
    public final DismissHandler handler = new DismissHandler(this);

    public static TipDialog newInstance(Integer type, String message) {
        TipDialog tipDialog = new TipDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("info", message);
        tipDialog.setArguments(bundle);
        return tipDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 = no title style
        setStyle(1, R.style.dialog_theme);
        Bundle bundle = getArguments();
        if (bundle != null) {
            message = bundle.getString("info");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        if (QuickGameSDKImpl.isTwTomato) {
            view = inflater.inflate(R.layout.tip_dialog_variant, container);
            messageView = view.findViewById(R.id.tip_message);
            String content;
            // The variant layout keeps 15 characters plus "...": a 20-character message becomes 18
            // characters, and a message of exactly 15 still gets "..." appended.
            if (message.length() >= 15) {
                content = message.substring(0, 15) + "...";
            } else {
                content = message;
            }
            messageView.setText(content);
        } else {
            view = inflater.inflate(R.layout.tip_dialog, container);
            messageView = view.findViewById(R.id.tip_message);
            messageView.setText(message);
        }

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Calls super first so the fragment is removed whether or not a listener was set.
        super.onDismiss(dialog);
        if (dismissListener == null) {
            return;
        }
        dismissListener.onDismiss(dialog);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Posts the dismiss message before super.show commits; handleMessage ignores the message
        // code, so 1 is only a label.
        handler.sendEmptyMessageDelayed(1, 1000);
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commit();
        // The add commits later, so the one-second delay runs from this call rather than from when
        // the dialog first appears.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    // Dismisses the dialog once the delayed message arrives, one second after showing.
    public static class DismissHandler extends Handler {
        /**
         * A weak reference, so a pending message does not keep a discarded dialog from being
         * garbage collected.
         */
        public WeakReference<TipDialog> dialog;

        public DismissHandler(TipDialog dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TipDialog tipDialog = dialog.get();
            if (tipDialog != null) {
                // Allows state loss so the delayed dismiss does not throw if the activity has
                // already saved its state.
                tipDialog.dismissAllowingStateLoss();
            }
        }
    }
}
