/*
 * Groups TransactionItem entries under one transaction date string, and both fields start null.
 */
package com.sytenia.cinema.models;

import com.sytenia.cinema.response.TransactionItem;

import java.util.ArrayList;

public class TransactionGroupItem {
    public String transactionDate;
    public ArrayList<TransactionItem> transactionItems;

    public TransactionGroupItem() {

    }
}
