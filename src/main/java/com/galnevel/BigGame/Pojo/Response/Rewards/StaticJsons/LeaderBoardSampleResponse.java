/*
 * Holds two fixed leaderboard replies shaped for RewardsLeaderBoardResponse: one filled with three
 * ranked rows and winner details, and one with no rows.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards.StaticJsons;

public class LeaderBoardSampleResponse {

    /**
     * When parsed, this reply leaves userId at 0 and leaves pointsForDisplay, WinnerPointsDisplay
     * and the ad list null, because those keys are absent. The rows have ranks 1 to 3 with points
     * 3500, 2500 and 2500, so equal points still carry separate ranks.
     */
    public static final String lederBoardJson="{\n"+
    "    \"CurrentMonth\": \"JUNE\",\n"+
    "    \"LBIcon\": \"https://staging.storeapp.example/images/reward/icon_lb.png\",\n"+
    "    \"LBImage\": \"https://staging.storeapp.example/images/reward/bg_lb.jpg\",\n"+
    "    \"ListLeaderBoard\": [\n"+
    "        {\n"+
    "            \"Name\": \"You\",\n"+
    "            \"Points\": 3500,\n"+
    "            \"Rank\": 1,\n"+
    "            \"RewardUserId\": 15423,\n"+
    "            \"UserImage\": \"https://staging.storeapp.example/Images/Products/dccffcce-1393-44b3-abf6-543288ff4ba3.png\"\n"+
    "        },\n"+
    "        {\n"+
    "            \"Name\": \"New User\",\n"+
    "            \"Points\": 2500,\n"+
    "            \"Rank\": 2,\n"+
    "            \"RewardUserId\": 15407,\n"+
    "            \"UserImage\": \"https://staging.storeapp.example/Images/Products/dccffcce-1393-44b3-abf6-543288ff4ba3.png\"\n"+
    "        },\n"+
    "        {\n"+
    "            \"Name\": \"New User\",\n"+
    "            \"Points\": 2500,\n"+
    "            \"Rank\": 3,\n"+
    "            \"RewardUserId\": 15424,\n"+
    "            \"UserImage\": \"https://staging.storeapp.example/Images/Products/57389b5e-b6a0-4404-83c7-eac27f4248e4.png\"\n"+
    "        }\n"+
    "    ],\n"+
    "    \"LBText1\": \"MONTHLY POINT LEADER\",\n"+
    "    \"LBText2\": \"$5 REWARD\",\n"+
    "    \"Message\": \"\",\n"+
    "    \"WinnerImage\": \"https://staging.storeapp.example/Images/Products/dccffcce-1393-44b3-abf6-543288ff4ba3.png\",\n"+
    "    \"WinnerMonth\": \"Last Month's\",\n"+
    "    \"WinnerName\": \"Jordan\",\n"+
    "    \"WinnerPoints\": 5600\n"+
    "}";

    /**
     * This reply has only the header, a zero WinnerPoints and an empty ListLeaderBoard. When
     * parsed, the row list is empty rather than null, every winner and header text stays null, and
     * userId is read from the top-level UserId key.
     */
    public static final String newJson="{\n" +
            "    \"UserId\": 10004309,\n" +
            "    \"StoreId\": 10005,\n" +
            "    \"AppId\": 0,\n" +
            "    \"SessionId\": \"00000000-0000-0000-0000-000000000000\",\n" +
            "    \"WinnerPoints\": 0,\n" +
            "    \"ListLeaderBoard\": [],\n" +
            "    \"SuccessMessage\": \"\",\n" +
            "    \"ErrorDetail\": \"\",\n" +
            "    \"ErrorMessage\": \"\",\n" +
            "    \"MessageType\": \"I\",\n" +
            "    \"MessageTitle\": \"Reward Leader Board\"\n" +
            "}";

}
