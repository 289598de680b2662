package com.talladex.Imprint.Model;

/**
 * One location point of a team member's activity day; no caller reads its fields.
 */
public class MyTeamLocationDataModel {
}
