/*
 * Holds a list of SubscriptionItem objects, and the list starts null.
 */
package com.sytenia.cinema.models;

import com.sytenia.cinema.response.SubscriptionItem;

import java.util.ArrayList;

public class SubscriptionGroupItem {
    public ArrayList<SubscriptionItem> subscriptionItems;

    public SubscriptionGroupItem() {

    }

}
