/*
 * Holds one general_azkar row: id, text and repeat, with repeat kept as a String as the cursor
 * returns it. The two-argument constructor leaves id at 0, which suits insertZekr, since that
 * method never writes the id.
 */
package com.jallero.islamic.azkar.database;

public class Zekr {


    int id;
    String text;
    String repeat;


    public Zekr() {

    }

    public Zekr(int id, String text, String repeat){
        this.id = id;
        this.text = text;
        this.repeat = repeat;
    }

    public Zekr(String text, String repeat) {
        this.text = text;
        this.repeat = repeat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getRepeat() {
        return repeat;
    }
}
