/*
 * Holds a fixed JSON reply for the reward activity feed, using the same header, list, then
 * messages layout as the other sample replies. Its ListFeed array has fifteen entries. Each entry
 * has a display name, a place, a status sentence, a user image address and a FeedAt stamp.
 */
package com.galnevel.BigGame.Pojo.Response.Rewards.StaticJsons;

/**
 * The class only holds the constant. Nothing here parses or reads it.
 */
public class FeedsSampleJson {
    /**
     * The string is built by joining many small literals, with each \n as its own piece. A run of
     * pieces holding only spaces and \n sits between the last two entries, and a JSON parser skips
     * that whitespace, so the text still forms one object. Entries run from the latest FeedAt to
     * the earliest. FeedAt is a dotted date joined directly to a zone abbreviation, kept as a
     * plain string that a reader must split itself. Two pairs of neighbouring entries match in
     * every field, and a list parse keeps them as separate elements. An unknown Place is an empty
     * string, not absent, so checks must test for empty rather than null.
     */
    public static final String sampleJson="{" +
            "\n" +
            "  \"StoreId\": 10005," +
            "\n" +
            "  \"UserId\": 10004309," +
            "\n" +
            "  \"SessionId\": \"00000000-0000-0000-0000-000000000000\"," +
            "\n" +
            "  \"AppId\": 0," +
            "\n" +
            "  \"ListFeed\": [" +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Redeemed points for $10 Visa Gift Card\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Products/42047cf6-cebf-470e-a0aa-a2288ca97900.png\"," +
            "\n" +
            "      \"FeedAt\": \"6.30.2018EST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Sam\"," +
            "\n" +
            "      \"Place\": \"Dallas, TX\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/2cd53e44-54c1-4c6a-abb6-40e4017fd016.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"3.24.2018MST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/ac7cfd6b-4df3-4d0e-a140-ea91e5830621.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"3.9.2018EST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/ac7cfd6b-4df3-4d0e-a140-ea91e5830621.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"3.9.2018EST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/ac7cfd6b-4df3-4d0e-a140-ea91e5830621.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"3.2.2018EST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/ac7cfd6b-4df3-4d0e-a140-ea91e5830621.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"2.26.2018MST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/ac7cfd6b-4df3-4d0e-a140-ea91e5830621.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"2.9.2018EST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/ac7cfd6b-4df3-4d0e-a140-ea91e5830621.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"2.2.2018EST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/ac7cfd6b-4df3-4d0e-a140-ea91e5830621.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"2.1.2018EST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/ac7cfd6b-4df3-4d0e-a140-ea91e5830621.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"1.23.2018EST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/ac7cfd6b-4df3-4d0e-a140-ea91e5830621.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"1.23.2018EST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"Dallas, TX\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/ca453df0-4e7a-4fe5-9a59-60fc948c24fd.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"1.6.2018MST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/ac7cfd6b-4df3-4d0e-a140-ea91e5830621.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"1.5.2018CST\"" +
            "\n" +
            "    }," +
            "\n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Alex\"," +
            "\n" +
            "      \"Place\": \"\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Products/0de34309-a0f6-4385-bef9-32648e9a0eff.png\"," +
            "\n" +
            "      \"FeedAt\": \"12.29.2017CST\"" +
            "\n" +
            "    },\n" +
            "   \n" +
            "  \n" +
            "   \n" +
            "   \n" +
            "    {" +
            "\n" +
            "      \"Name\": \"Sam\"," +
            "\n" +
            "      \"Place\": \"Dallas, TX\"," +
            "\n" +
            "      \"Status\": \"Viewed a notification and earned 300 points\"," +
            "\n" +
            "      \"UserImage\": \"https://staging.storeapp.example/Images/Users/2cd53e44-54c1-4c6a-abb6-40e4017fd016.jpg\"," +
            "\n" +
            "      \"FeedAt\": \"11.21.2017MST\"" +
            "\n" +
            "    }" +
            "\n" +
            "    ]," +
            "\n" +
            "    \"SuccessMessage\": \"\"," +
            "\n" +
            "    \"ErrorDetail\": \"\"," +
            "\n" +
            "    \"ErrorMessage\": \"\"," +
            "\n" +
            "    \"MessageType\": \"I\"," +
            "\n" +
            "    \"MessageTitle\": \"Reward Get Feed\"" +
            "\n" +
            "}";
}
