/*
 * Pairs a session id with concession lines, and the list starts empty.
 */
package com.sytenia.cinema.request;

import java.util.ArrayList;

public class SetConcessionRequest {
    public String sessionId;
    public ArrayList<ConcessionItemRequest> concessions = new ArrayList<>();
}
