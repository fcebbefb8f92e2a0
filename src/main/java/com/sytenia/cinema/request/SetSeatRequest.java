/*
 * Pairs a session id with the chosen seats and packages. Both lists start empty, so items can be
 * added without null checks.
 */
package com.sytenia.cinema.request;

import com.sytenia.cinema.v2.model.seat.PackagesItemResquest;
import com.sytenia.cinema.v2.model.seat.SeatItemInGroup;

import java.util.ArrayList;

public class SetSeatRequest {
    public String sessionId;
    public ArrayList<SeatItemInGroup> seats = new ArrayList<>();
    public ArrayList<PackagesItemResquest> packages = new ArrayList<>();
}
