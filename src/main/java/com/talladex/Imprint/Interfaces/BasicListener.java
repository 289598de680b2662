/*
 * Generic outcome callback carrying an id, a success flag, any payload object and a message.
 */
package com.talladex.Imprint.Interfaces;

public interface BasicListener {

     void isSuccess(
            int id,
            boolean success,
            Object object,
            String message);

}
