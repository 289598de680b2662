package com.talladex.Imprint.Model;

/**
 * Gson model of an inventory change-log reply; no caller reads its fields.
 */
public class InventoryChageLog {
}
