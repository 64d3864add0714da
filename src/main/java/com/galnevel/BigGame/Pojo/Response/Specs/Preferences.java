/*
 * Maps a flat JSON object of preference values onto boxed Integer fields with Gson, one field per
 * key, each with a getter and setter and no other logic. The @SerializedName strings fix the
 * snake_case keys. Renaming a Java field therefore leaves parsing unchanged, but editing a string
 * changes which key is read and written. Every field starts null and stays null when its key is
 * missing, so a caller that unboxes a getter result into int needs a null check first. Nothing
 * limits the range of the numbers or ties one field to another.
 */
package com.galnevel.BigGame.Pojo.Response.Specs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Preferences {

    @SerializedName("red_wine_full")
    @Expose
    private Integer redWineFull;
    /**
     * Boxed Integer rather than int keeps an absent key apart from a zero: a missing key leaves
     * null, while a JSON 0 gives Integer 0.
     */
    @SerializedName("red_wine_medium")
    @Expose
    private Integer redWineMedium;
    @SerializedName("red_wine_light")
    @Expose
    private Integer redWineLight;
    @SerializedName("white_wine_full")
    @Expose
    private Integer whiteWineFull;
    @SerializedName("white_wine_light")
    @Expose
    private Integer whiteWineLight;
    @SerializedName("sparkling_wine")
    @Expose
    private Integer sparklingWine;
    @SerializedName("bourbon_whiskey")
    @Expose
    private Integer bourbonWhiskey;
    @SerializedName("japanese")
    @Expose
    private Integer japanese;
    @SerializedName("gin")
    @Expose
    private Integer gin;
    @SerializedName("rum")
    @Expose
    private Integer rum;
    @SerializedName("tequila")
    @Expose
    private Integer tequila;
    @SerializedName("vodka")
    @Expose
    private Integer vodka;
    @SerializedName("scotch")
    @Expose
    private Integer scotch;
    @SerializedName("beer")
    @Expose
    private Integer beer;
    /**
     * beer and beer_texas are separate keys, so a value under one never fills the other field.
     */
    @SerializedName("beer_texas")
    @Expose
    private Integer beerTexas;
    @SerializedName("finer_foods")
    @Expose
    private Integer finerFoods;
    @SerializedName("cheese")
    @Expose
    private Integer cheese;
    /**
     * Like every field here, this is read as an int. A value that is not a whole number in int
     * range, such as 1.5, text, or 3000000000, makes Gson throw JsonSyntaxException for the whole
     * parse rather than leave just this field null.
     */
    @SerializedName("store")
    @Expose
    private Integer store;
    /**
     * white_wine_medium is declared after store, apart from the other white wine fields. Gson
     * matches by key name, so where a field sits in the class does not affect parsing.
     */
    @SerializedName("white_wine_medium")
    @Expose
    private Integer whiteWineMedium;
    @SerializedName("rose")
    @Expose
    private Integer rose;
    @SerializedName("organic_wine")
    @Expose
    private Integer organicWine;
    @SerializedName("aperitif_digestif")
    @Expose
    private Integer aperitifDigestif;
    /**
     * whiskey, bourbon_whiskey and brandy_cognac are independent keys. The class never sums,
     * copies or derives one from another, and the same holds for vodka and flavored_vodka.
     */
    @SerializedName("whiskey")
    @Expose
    private Integer whiskey;
    @SerializedName("brandy_cognac")
    @Expose
    private Integer brandyCognac;
    @SerializedName("liqueur")
    @Expose
    private Integer liqueur;
    /**
     * flavored_vodka is stored apart from vodka; setting one leaves the other untouched.
     */
    @SerializedName("flavored_vodka")
    @Expose
    private Integer flavoredVodka;
    @SerializedName("pale_ale")
    @Expose
    private Integer paleAle;
    @SerializedName("ipa")
    @Expose
    private Integer ipa;
    @SerializedName("stout_porter")
    @Expose
    private Integer stoutPorter;
    @SerializedName("wheat_beer")
    @Expose
    private Integer wheatBeer;
    @SerializedName("lager_pilsner")
    @Expose
    private Integer lagerPilsner;
    @SerializedName("cider")
    @Expose
    private Integer cider;
    @SerializedName("foods_savory")
    @Expose
    private Integer foodsSavory;
    @SerializedName("foods_sweet")
    @Expose
    private Integer foodsSweet;
    /**
     * cheese_imported and cheese_domestic sit beside the plain cheese key, and no code here keeps
     * the three consistent with each other.
     */
    @SerializedName("cheese_imported")
    @Expose
    private Integer cheeseImported;
    @SerializedName("cheese_domestic")
    @Expose
    private Integer cheeseDomestic;
    @SerializedName("tobacco")
    @Expose
    private Integer tobacco;

    /**
     * Getters hand back the stored reference with no default, so an absent key shows up here as
     * null.
     */
    public Integer getRedWineFull() {
        return redWineFull;
    }

    /**
     * Setters accept null. With Gson's default settings, a null field is left out when
     * serializing, so clearing a value removes its key from the output instead of writing 0.
     */
    public void setRedWineFull(Integer redWineFull) {
        this.redWineFull = redWineFull;
    }

    public Integer getRedWineMedium() {
        return redWineMedium;
    }

    public void setRedWineMedium(Integer redWineMedium) {
        this.redWineMedium = redWineMedium;
    }

    public Integer getRedWineLight() {
        return redWineLight;
    }

    public void setRedWineLight(Integer redWineLight) {
        this.redWineLight = redWineLight;
    }

    public Integer getWhiteWineFull() {
        return whiteWineFull;
    }

    public void setWhiteWineFull(Integer whiteWineFull) {
        this.whiteWineFull = whiteWineFull;
    }

    public Integer getWhiteWineLight() {
        return whiteWineLight;
    }

    public void setWhiteWineLight(Integer whiteWineLight) {
        this.whiteWineLight = whiteWineLight;
    }

    public Integer getSparklingWine() {
        return sparklingWine;
    }

    public void setSparklingWine(Integer sparklingWine) {
        this.sparklingWine = sparklingWine;
    }

    public Integer getBourbonWhiskey() {
        return bourbonWhiskey;
    }

    public void setBourbonWhiskey(Integer bourbonWhiskey) {
        this.bourbonWhiskey = bourbonWhiskey;
    }

    public Integer getJapanese() {
        return japanese;
    }

    public void setJapanese(Integer japanese) {
        this.japanese = japanese;
    }

    public Integer getGin() {
        return gin;
    }

    public void setGin(Integer gin) {
        this.gin = gin;
    }

    public Integer getRum() {
        return rum;
    }

    public void setRum(Integer rum) {
        this.rum = rum;
    }

    public Integer getTequila() {
        return tequila;
    }

    public void setTequila(Integer tequila) {
        this.tequila = tequila;
    }

    public Integer getVodka() {
        return vodka;
    }

    public void setVodka(Integer vodka) {
        this.vodka = vodka;
    }

    public Integer getScotch() {
        return scotch;
    }

    public void setScotch(Integer scotch) {
        this.scotch = scotch;
    }

    public Integer getBeer() {
        return beer;
    }

    public void setBeer(Integer beer) {
        this.beer = beer;
    }

    public Integer getBeerTexas() {
        return beerTexas;
    }

    public void setBeerTexas(Integer beerTexas) {
        this.beerTexas = beerTexas;
    }

    public Integer getFinerFoods() {
        return finerFoods;
    }

    public void setFinerFoods(Integer finerFoods) {
        this.finerFoods = finerFoods;
    }

    public Integer getCheese() {
        return cheese;
    }

    public void setCheese(Integer cheese) {
        this.cheese = cheese;
    }

    /**
     * store is returned like the others, with no lookup or range check applied.
     */
    public Integer getStore() {
        return store;
    }

    public void setStore(Integer store) {
        this.store = store;
    }

    public Integer getWhiteWineMedium() {
        return whiteWineMedium;
    }

    public void setWhiteWineMedium(Integer whiteWineMedium) {
        this.whiteWineMedium = whiteWineMedium;
    }

    public Integer getRose() {
        return rose;
    }

    public void setRose(Integer rose) {
        this.rose = rose;
    }

    public Integer getOrganicWine() {
        return organicWine;
    }

    public void setOrganicWine(Integer organicWine) {
        this.organicWine = organicWine;
    }

    public Integer getAperitifDigestif() {
        return aperitifDigestif;
    }

    public void setAperitifDigestif(Integer aperitifDigestif) {
        this.aperitifDigestif = aperitifDigestif;
    }

    public Integer getWhiskey() {
        return whiskey;
    }

    public void setWhiskey(Integer whiskey) {
        this.whiskey = whiskey;
    }

    public Integer getBrandyCognac() {
        return brandyCognac;
    }

    public void setBrandyCognac(Integer brandyCognac) {
        this.brandyCognac = brandyCognac;
    }

    public Integer getLiqueur() {
        return liqueur;
    }

    public void setLiqueur(Integer liqueur) {
        this.liqueur = liqueur;
    }

    public Integer getFlavoredVodka() {
        return flavoredVodka;
    }

    public void setFlavoredVodka(Integer flavoredVodka) {
        this.flavoredVodka = flavoredVodka;
    }

    public Integer getPaleAle() {
        return paleAle;
    }

    public void setPaleAle(Integer paleAle) {
        this.paleAle = paleAle;
    }

    public Integer getIpa() {
        return ipa;
    }

    public void setIpa(Integer ipa) {
        this.ipa = ipa;
    }

    public Integer getStoutPorter() {
        return stoutPorter;
    }

    public void setStoutPorter(Integer stoutPorter) {
        this.stoutPorter = stoutPorter;
    }

    public Integer getWheatBeer() {
        return wheatBeer;
    }

    public void setWheatBeer(Integer wheatBeer) {
        this.wheatBeer = wheatBeer;
    }

    public Integer getLagerPilsner() {
        return lagerPilsner;
    }

    public void setLagerPilsner(Integer lagerPilsner) {
        this.lagerPilsner = lagerPilsner;
    }

    public Integer getCider() {
        return cider;
    }

    public void setCider(Integer cider) {
        this.cider = cider;
    }

    public Integer getFoodsSavory() {
        return foodsSavory;
    }

    public void setFoodsSavory(Integer foodsSavory) {
        this.foodsSavory = foodsSavory;
    }

    public Integer getFoodsSweet() {
        return foodsSweet;
    }

    public void setFoodsSweet(Integer foodsSweet) {
        this.foodsSweet = foodsSweet;
    }

    public Integer getCheeseImported() {
        return cheeseImported;
    }

    public void setCheeseImported(Integer cheeseImported) {
        this.cheeseImported = cheeseImported;
    }

    public Integer getCheeseDomestic() {
        return cheeseDomestic;
    }

    public void setCheeseDomestic(Integer cheeseDomestic) {
        this.cheeseDomestic = cheeseDomestic;
    }

    public Integer getTobacco() {
        return tobacco;
    }

    /**
     * Replaces the value with no range check. The object is mutable, so any code holding the same
     * instance sees the change.
     */
    public void setTobacco(Integer tobacco) {
        this.tobacco = tobacco;
    }

}
