/*
 * Holds one fixed JSON text shaped like a reward products response. It carries store and user
 * identifiers, title and footer messages, an array of three reward products with points cost,
 * button text and eligibility, and empty success and error fields. The class has no methods.
 * Callers read the single public constant, and nothing here parses or checks it, so the text has
 * to stay valid JSON by hand.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards.StaticJsons;

public class RewardsListSampleJson {

    /**
     * Each line is a literal joined with +, with inner quotes escaped as \" and each line ending
     * in \n. A missing escape breaks the Java string, but a missing comma only shows up when the
     * JSON is parsed. Because every piece is a literal, the field is a constant expression, so
     * classes that read it must be recompiled after an edit. In the third product, 45000 points
     * required minus the 38,500 still needed gives 6500, which is the PointsBalance in
     * UserRewardSampleJson. All three products have IsEligible false.
     */
    public static final String rewardsListSamoleJSon = "{\n" +
            "  \"StoreId\": 10005,\n" +
            "  \"UserId\": 10004309,\n" +
            "  \"AppId\": 0,\n" +
            "  \"SessionId\": \"452666D3-E679-4126-BEDA-8C1D232D4B53\",\n" +
            "  \"Message\": \"\",\n" +
            "  \"PopupMessage\": \"\",\n" +
            "  \"TitleMessage\": \"Complete Challenges, Earn Points, Get Rewarded!\",\n" +
            "  \"FooterMessage\": \"Limit: One redemption per month\",\n" +
            "  \"ListRewardProducts\": [\n" +
            "    {\n" +
            "      \"RewardProductId\": 1,\n" +
            "      \"RewardProduct\": \"$10 Visa Gift Card\",\n" +
            "      \"RewardImage\": \"https://rewards.example/images/reward/gift_visa.png\",\n" +
            "      \"RewardDescription\": \"$10 GIFT CARD\",\n" +
            "      \"PointsRequired\": 15000,\n" +
            "      \"ButtonText\": \"REDEEM\",\n" +
            "      \"EligibilityMessage\": \"Already Redeemed\",\n" +
            "      \"IsEligible\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"RewardProductId\": 2,\n" +
            "      \"RewardProduct\": \"$20 Visa Gift Card\",\n" +
            "      \"RewardImage\": \"https://rewards.example/images/reward/gift_visa.png\",\n" +
            "      \"RewardDescription\": \"$20 GIFT CARD\",\n" +
            "      \"PointsRequired\": 30000,\n" +
            "      \"ButtonText\": \"REDEEM\",\n" +
            "      \"EligibilityMessage\": \"Already Redeemed\",\n" +
            "      \"IsEligible\": false\n" +
            "    },\n" +
            "    {\n" +
            "      \"RewardProductId\": 3,\n" +
            "      \"RewardProduct\": \"$50 Visa Gift Card\",\n" +
            "      \"RewardImage\": \"https://rewards.example/images/reward/gift_visa.png\",\n" +
            "      \"RewardDescription\": \"$50 GIFT CARD\",\n" +
            "      \"PointsRequired\": 45000,\n" +
            "      \"ButtonText\": \"REDEEM\",\n" +
            "      \"EligibilityMessage\": \"Need 38,500 points more to redeem\",\n" +
            "      \"IsEligible\": false\n" +
            "    }\n" +
            "  ],\n" +
            "  \"SuccessMessage\": \"\",\n" +
            "  \"ErrorDetail\": \"\",\n" +
            "  \"ErrorMessage\": \"\",\n" +
            "  \"MessageType\": \"I\",\n" +
            "  \"MessageTitle\": \"Reward Products\"\n" +
            "}";

}
