/*
 * Turns an EditText's edits into a stream of its whole text. A TextWatcher added to the field
 * pushes the full content into a PublishSubject after each change. Only afterTextChanged is used,
 * because it sees the finished text.
 */
package com.sytenia.cinema.request;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.subjects.PublishSubject;

public class RxGetRedeemObservable {
    /**
     * Emits the field's text after each change. PublishSubject gives subscribers only changes made
     * after they subscribe.
     */
    public static PublishSubject<String> fromView(EditText editText) {
        PublishSubject<String> subject = PublishSubject.create();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Never completes or errors here, and the watcher stays on the field for as long
                // as the view exists.
                subject.onNext(s.toString());
            }
        });
        return subject;
    }
}
