package com.talladex.Imprint.Interfaces;

import com.talladex.Imprint.ToDoFunctionality.data.Note;

/**
 * Listener for editing a to-do note.
 */
public interface ClickEditToDo {

    public void clicktoedittodo( Note note );

}
