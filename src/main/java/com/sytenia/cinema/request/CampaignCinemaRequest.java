/*
 * Carries a single item id string for a campaign cinema request.
 */
package com.sytenia.cinema.request;

public class CampaignCinemaRequest {

    public String itemId;

}
