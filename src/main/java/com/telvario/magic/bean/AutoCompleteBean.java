/*
 * Holds one word string, set only by reflection and read through getWord.
 */
package com.telvario.magic.bean;

public class AutoCompleteBean {
    private String word;

    public String getWord() {
        return word;
    }
}
