/*
 * Carries the promotion payload that Gson maps from the keys domain_url, nationality and
 * promotion_list, beside whatever AbstractVariables holds. The list starts as an empty ArrayList,
 * so a new object returns an empty list, not null, until setPromotionList replaces it.
 */
package com.teltario.zentalk.model.promotion;

import com.teltario.zentalk.model.AbstractVariables;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PromotionVariables extends AbstractVariables {

    @SerializedName("domain_url")
    private String domain;
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("promotion_list")
    private List<Promotion> promotionList = new ArrayList();

    public String getDomain() {
        return this.domain;
    }

    public String getNationality() {
        return this.nationality;
    }

    public List<Promotion> getPromotionList() {
        return this.promotionList;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPromotionList(List<Promotion> promotionList) {
        this.promotionList = promotionList;
    }
}
