/*
 * Carries an int in numbers and a String in times, each exposed only through a plain getter and
 * setter, with no checks or derived values.
 */
package com.telvario.magic.bean;

/**
 * 直播日历时间bean
 */
public class LiveCalendarBean {

    private int numbers;
    private String times;

    public int getNumbers() {
        return numbers;
    }

    public String getTimes() {
        return times;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
