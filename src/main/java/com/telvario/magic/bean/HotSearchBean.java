/*
 * Holds one word string, read-only through getWord.
 */
package com.telvario.magic.bean;

public class HotSearchBean {
    private String word;

    public String getWord() {
        return word;
    }
}
