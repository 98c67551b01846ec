/*
 * Shows a list that filters the caller's items as the user types, and never changes those items.
 * Each keystroke builds a new list from the full set of items and hands it to the adapter. The
 * adapter's selection callback is passed on unchanged to the caller, and then the dialog closes.
 */
package com.teltatro.qulob.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltatro.qulob.Adapter.SearchSpinnerAdapter;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Model.KeyValueModel;
import com.teltatro.qulob.databinding.DialogSearchSpinnerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Searchable list of key/value items. Typing keeps the items whose value contains the text
 * (ignoring case); a tapped item goes to the callback as its first argument and the dialog closes.
 */
public class SearchSpinnerDialog extends Dialog {

    public SearchSpinnerDialog(Activity activity, List<KeyValueModel> items, DataFetcherCallBack callBack) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogSearchSpinnerBinding binding = DialogSearchSpinnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The callback is forwarded before dismiss; with a null caller callback the dialog still
        // closes.
        SearchSpinnerAdapter adapter = new SearchSpinnerAdapter(activity, items, (model, message, success) -> {
            if (callBack != null) callBack.Result(model, message, success);
            dismiss();
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setAdapter(adapter);

        binding.searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The query is trimmed and lowercased. An empty query keeps every item whose value
                // is not null, while "ca" keeps "Cairo" and "Casablanca".
                String text = editable.toString().trim().toLowerCase();
                List<KeyValueModel> filtered = new ArrayList<>();
                for (KeyValueModel item : items) {
                    if (item.value != null && item.value.toLowerCase().contains(text)) {
                        filtered.add(item);
                    }
                }
                // The adapter's list is replaced and redrawn in full; the full items list stays
                // the source for the next keystroke.
                adapter.list = filtered;
                adapter.notifyDataSetChanged();
            }
        });

        // Nothing is shown for a finishing activity, and a failure to show is handled by
        // dismissing.
        try {
            if (!activity.isFinishing()) show();
        } catch (Exception e) {
            dismiss();
        }
    }
}
