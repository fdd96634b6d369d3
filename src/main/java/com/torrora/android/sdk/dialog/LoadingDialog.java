/*
 * Shows a non-cancelable loading dialog whose text comes from the tag passed to show. The show
 * override stores the tag in message before committing the add, and onCreateView later puts that
 * text into whichever of two layouts the static SDK flag selects. Back-key releases are not
 * handled here but passed to the host activity.
 */
package com.torrora.android.sdk.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.res.R;

public class LoadingDialog extends DialogFragment {
    /**
     * Starts empty so the view shows no text when the dialog is shown without going through the
     * show override below.
     */
    public String message = "";
    public TextView messageView;

    public LoadingDialog() {
        Log.d("quickGame", "waitingDialog create");
    }

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 = no title style
        setStyle(1, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        // The flag is read when each view is created, so changing it only affects dialogs created
        // afterwards.
        if (QuickGameSDKImpl.isTwTomato) {
            view = inflater.inflate(R.layout.loading_dialog_variant, container);

        } else {
            view = inflater.inflate(R.layout.loading_dialog, container);

        }
        messageView = (TextView) view.findViewById(R.id.loading_message);
        messageView.setText(message);
        // Blocks dismissal by back press or outside touch, so the dialog stays up until code
        // dismisses it.
        setCancelable(false);
        // The host activity must implement OnBackKeyListener; it hears only the back key's
        // release, and returning false leaves every key event unconsumed.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    ((OnBackKeyListener) getActivity()).onBackKey();
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // The tag doubles as the text shown in the dialog.
        message = tag;

        // Skips super.show and commits the add directly; commit runs later on the main thread, so
        // message is already set when onCreateView reads it.
        FragmentTransaction transactionBean = manager.beginTransaction();
        transactionBean.add(this, tag);
        transactionBean.commit();
    }

    public interface OnBackKeyListener {

        void onBackKey();
    }
}
