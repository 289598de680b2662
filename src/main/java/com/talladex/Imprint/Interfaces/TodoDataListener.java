package com.talladex.Imprint.Interfaces;

/**
 * Update todo data listener
 */
public interface TodoDataListener {
    /**
     * Update todo list.
     */
    void updateTodo();
}
