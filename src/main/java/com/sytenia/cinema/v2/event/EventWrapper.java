package com.sytenia.cinema.v2.event;

/**
 * Wraps a LiveData value that is to be handled once.
 */
public class EventWrapper<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public EventWrapper(T content) {
        this.content = content;
    }

    /**
     * The content the first time, null afterwards.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    /**
     * The content, whether or not it has been handled.
     */
    public T peekContent() {
        return content;
    }
}
