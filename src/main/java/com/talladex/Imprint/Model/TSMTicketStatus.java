package com.talladex.Imprint.Model;

/**
 * Gson model of the ticket status reply; callers only check its type.
 */
public class TSMTicketStatus {
}
