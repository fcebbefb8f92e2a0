/*
 * Pairs a concession item id with its quantity, both as nullable Integers.
 */
package com.sytenia.cinema.request;

public class ConcessionItemRequest {
    public Integer itemId;
    public Integer quantity;
}
