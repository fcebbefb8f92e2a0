package com.sytenia.cinema.request;

import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.subjects.PublishSubject;

import java.util.Random;

/**
 * Turns ViewPager2 page selections into a PublishSubject stream, so subscribers receive only the
 * selections made after they subscribe. Each selection emits a fresh random integer, not the page
 * position, so the values signal only that a selection happened.
 */
public class RxSearchObservable {
    public static PublishSubject<Integer> fromView(ViewPager2 viewPager2) {
        PublishSubject<Integer> subject = PublishSubject.create();
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                subject.onNext((new Random()).nextInt());
            }
        });
        return subject;
    }

}
