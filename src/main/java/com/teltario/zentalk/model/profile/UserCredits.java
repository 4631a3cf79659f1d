/*
 * Holds a member's values for eight numbered credit slots, read from the keys "extcredits1"
 * through "extcredits8" into fields of the same names. Each value stays a String, and a slot whose
 * key is absent stays null.
 */
package com.teltario.zentalk.model.profile;

import com.google.gson.annotations.SerializedName;

public class UserCredits {
    /**
     * Fields map one-to-one to JSON keys by exact name; a response that carries a ninth slot has
     * no field here, and Gson skips that key.
     */
    @SerializedName("extcredits1")
    private String extcredits1;
    @SerializedName("extcredits2")
    private String extcredits2;
    @SerializedName("extcredits3")
    private String extcredits3;
    @SerializedName("extcredits4")
    private String extcredits4;
    @SerializedName("extcredits5")
    private String extcredits5;
    @SerializedName("extcredits6")
    private String extcredits6;
    @SerializedName("extcredits7")
    private String extcredits7;
    @SerializedName("extcredits8")
    private String extcredits8;

    /**
     * There is one accessor per slot rather than an indexed one, so code that picks a slot by
     * number has to branch to the matching getter; for slot 3, that is getExtcredits3.
     */
    public String getExtcredits1() {
        return extcredits1;
    }

    public String getExtcredits2() {
        return extcredits2;
    }

    public String getExtcredits3() {
        return extcredits3;
    }

    public String getExtcredits4() {
        return extcredits4;
    }

    public String getExtcredits5() {
        return extcredits5;
    }

    public String getExtcredits6() {
        return extcredits6;
    }

    public String getExtcredits7() {
        return extcredits7;
    }

    public String getExtcredits8() {
        return extcredits8;
    }

    /**
     * Each setter writes only its own slot and leaves the other seven unchanged.
     */
    public void setExtcredits1(String extcredits1) {
        this.extcredits1 = extcredits1;
    }

    public void setExtcredits2(String extcredits2) {
        this.extcredits2 = extcredits2;
    }

    public void setExtcredits3(String extcredits3) {
        this.extcredits3 = extcredits3;
    }

    public void setExtcredits4(String extcredits4) {
        this.extcredits4 = extcredits4;
    }

    public void setExtcredits5(String extcredits5) {
        this.extcredits5 = extcredits5;
    }

    public void setExtcredits6(String extcredits6) {
        this.extcredits6 = extcredits6;
    }

    public void setExtcredits7(String extcredits7) {
        this.extcredits7 = extcredits7;
    }

    public void setExtcredits8(String extcredits8) {
        this.extcredits8 = extcredits8;
    }
}
