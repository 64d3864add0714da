package com.galnevel.BigGame.APIManager;

import android.content.Context;
import android.text.TextUtils;
import com.galnevel.BigGame.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.BigGame.Observers.AbcLoyalityCreateObserver;
import com.galnevel.BigGame.Observers.AbcLoyalityDetailsObserver;
import com.galnevel.BigGame.Observers.AbcLoyalityFindObserver;
import com.galnevel.BigGame.Observers.AbcLoyalitySkipObserver;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.PartyPannerTypesObserver;
import com.galnevel.BigGame.Observers.PartyPlannerObserver;
import com.galnevel.BigGame.Observers.RecipeLikeObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsFeedsObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsHistoryObserver;
import com.galnevel.BigGame.Observers.Rewards.RewardsLeaderBoardObserver;
import com.galnevel.BigGame.Observers.StoreCreditObserver;
import com.galnevel.BigGame.Pojo.Request.Login.LoginRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityCreateRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityDetailRequest;
import com.galnevel.BigGame.Pojo.Request.Loyality.AbcLoyalityFindRequest;
import com.galnevel.BigGame.Pojo.Request.PartyPlanner.PartyPannerReq;
import com.galnevel.BigGame.Pojo.Request.PartyPlanner.PartyPlannerTypesRequest;
import com.galnevel.BigGame.Pojo.Request.Receipe.ReceipeLikeRequest;
import com.galnevel.BigGame.Pojo.Request.Rewards.RewardsFeedsRequest;
import com.galnevel.BigGame.Pojo.Response.Error.ErrorResponse;
import com.galnevel.BigGame.Pojo.Response.Loyality.AbcLoyalityDetailsResponse;
import com.galnevel.BigGame.Pojo.Response.Loyality.AbcLoyalityFindResponse;
import com.galnevel.BigGame.Pojo.Response.PartyPlanner.PartyPlannerItemList;
import com.galnevel.BigGame.Pojo.Response.PartyPlanner.PartyPlannerResponse;
import com.galnevel.BigGame.Pojo.Response.PartyPlanner.PartyPlannerTypesList;
import com.galnevel.BigGame.Pojo.Response.Receipe.RecipesLikeResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsFeeds.RewardsFeedsResponse;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardsLeaderBoard.RewardsLeaderBoardResponse;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.google.gson.Gson;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Request methods for rewards, store credit, loyalty, party planner and
 * recipe likes. Each method attaches login details, checks the network,
 * enqueues a call and forwards the result to its observer.
 */
public class APICallSingleton {
	/**
	 * Shared by every instance and dereferenced by every request method, so it must be set before
	 * any of them is called.
	 */
	private static APIInterface apiInterface;

	/**
	 * Login fields are copied onto the caller's request before the network check, so the request
	 * is changed even when offline and nothing is sent. When offline the method returns with no
	 * observer notified, as all methods here do.
	 */
	public void makeRewardsFeedsRequest(final Context context, final RewardsFeedsRequest rewardsRequest) {
		LoginRequest loginRequest = getLoginRequest(context);
		rewardsRequest.setStoreId(loginRequest.getStoreId());
		rewardsRequest.setUserId(loginRequest.getUserId());
		rewardsRequest.setSessionId(loginRequest.getSessionId());
		rewardsRequest.setAppId(loginRequest.getAppId());
		rewardsRequest.setDeviceId(loginRequest.getDeviceId());
		rewardsRequest.setDeviceType(loginRequest.getDeviceType());
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		apiInterface.getRewardsFeeds(rewardsRequest).enqueue(new Callback<RewardsFeedsResponse>() {
			@Override
			public void onResponse(Call<RewardsFeedsResponse> call, Response<RewardsFeedsResponse> response) {
				try {
					switch (response.code()) {
						case 200: {
							// The body goes to the observer as is, possibly null, before any ad is
							// shown. Only the first ad in the list is shown.
							RewardsFeedsObserver.getSharedInstance().raiseNotification(response.body());
							RewardsFeedsResponse responseObject = response.body();
							if (responseObject != null && responseObject.getAdsList() != null && responseObject.getAdsList().size() > 0) {
								showAds(context, responseObject.getAdsList().get(0));
							}
						}
						break;
						case 401:
							// A null error body, JSON Gson cannot parse, or a missing errorDetail
							// throws here. The catch below reports that as "Server internal
							// exception" instead of a session error.
							String error = response.errorBody().string();
							// A 401 with an empty error body falls through without notifying any
							// observer, so the caller gets neither data nor an error.
							if (!TextUtils.isEmpty(error)) {
								ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
								// The match ignores case but needs the exact text, trailing period
								// included. Any other 401 detail is reported as a generic error.
								if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
									// The first "Invalid Session." 401 seen while
									// AppConstants.SERVICE is false only sets the flag and
									// notifies no observer. Every later one raises the
									// session-expiry notification. Nothing in this class resets
									// the flag, so it is shared state across all request methods.
									if (AppConstants.SERVICE) {
										raiseSessionExporyOberser();
									} else {
										AppConstants.SERVICE = true;
									}
								} else {
									ErrorObserver.getSharedInstance().raiseNotification(null);
								}
							}
							break;
						default:
							// Any code other than 200 or 401 counts as an error, including other
							// 2xx codes.
							ErrorObserver.getSharedInstance().raiseNotification(null);
							break;
					}
				} catch (Exception e) {
					// The observer calls run inside this try, so an exception thrown by a listener
					// is also reported here as "Server internal exception".
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<RewardsFeedsResponse> call, Throwable t) {
				// Covers transport failures and responses that could not be converted. Observers
				// get null and no message.
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Uses the same getRewardsFeeds call and request type as the feeds method, but delivers the
	 * result to RewardsHistoryObserver. Unlike the feeds method, it checks the network before
	 * attaching login fields.
	 */
	public void makeRewardsHistoryRequest(final Context context, final RewardsFeedsRequest rewardsRequest) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		rewardsRequest.setStoreId(loginRequest.getStoreId());
		rewardsRequest.setUserId(loginRequest.getUserId());
		rewardsRequest.setSessionId(loginRequest.getSessionId());
		rewardsRequest.setAppId(loginRequest.getAppId());
		rewardsRequest.setDeviceId(loginRequest.getDeviceId());
		rewardsRequest.setDeviceType(loginRequest.getDeviceType());
		apiInterface.getRewardsFeeds(rewardsRequest).enqueue(new Callback<RewardsFeedsResponse>() {
			@Override
			public void onResponse(Call<RewardsFeedsResponse> call, Response<RewardsFeedsResponse> response) {
				try {
					switch (response.code()) {
						case 200: {
							RewardsHistoryObserver.getSharedInstance().raiseNotification(response.body());
							RewardsFeedsResponse responseObject = response.body();
							if (responseObject != null && responseObject.getAdsList() != null && responseObject.getAdsList().size() > 0) {
								showAds(context, responseObject.getAdsList().get(0));
							}
						}
						break;
						case 401:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
								ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
								if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
									if (AppConstants.SERVICE) {
										raiseSessionExporyOberser();
									} else {
										AppConstants.SERVICE = true;
									}
								} else {
									ErrorObserver.getSharedInstance().raiseNotification(null);
								}
							}
							break;
						default:
							ErrorObserver.getSharedInstance().raiseNotification(null);
							break;
					}
				} catch (Exception e) {
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<RewardsFeedsResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Sends the object from getLoginRequest directly as the request body, with no extra fields.
	 */
	public void makeRewardsLeaderBoardRequest(final Context context) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest rewardsRequest = getLoginRequest(context);
		apiInterface.getRewardsLeaderBoard(rewardsRequest).enqueue(new Callback<RewardsLeaderBoardResponse>() {
			@Override
			public void onResponse(Call<RewardsLeaderBoardResponse> call, Response<RewardsLeaderBoardResponse> response) {
				try {
					switch (response.code()) {
						case 200: {
							RewardsLeaderBoardObserver.getSharedInstance().raiseNotification(response.body());
							RewardsLeaderBoardResponse responseObject = response.body();
							if (responseObject != null && responseObject.getAdsList() != null && responseObject.getAdsList().size() > 0) {
								showAds(context, responseObject.getAdsList().get(0));
							}
						}
						break;
						case 401:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
								ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
								if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
									if (AppConstants.SERVICE) {
										raiseSessionExporyOberser();
									} else {
										AppConstants.SERVICE = true;
									}
								} else {
									ErrorObserver.getSharedInstance().raiseNotification(null);
								}
							}
							break;
						default:
							ErrorObserver.getSharedInstance().raiseNotification(null);
							break;
					}
				} catch (Exception e) {
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<RewardsLeaderBoardResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * storeCreditUtilize and cartId are set on the object returned by getLoginRequest, and that
	 * object is the body sent. The response is parsed into the same LoginRequest type.
	 */
	public void makeStoreCreditUtilizeRequest(final Context context, Boolean storeCreditUtilize, Integer cartId) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest rewardsRequest = getLoginRequest(context);
		rewardsRequest.setStoreCreditUtilize(storeCreditUtilize);
		rewardsRequest.setCartId(cartId);
		apiInterface.getStoreCreditUtilize(rewardsRequest).enqueue(new Callback<LoginRequest>() {
			@Override
			public void onResponse(Call<LoginRequest> call, Response<LoginRequest> response) {
				try {
					switch (response.code()) {
						case 200: {
							StoreCreditObserver.getSharedInstance().raiseNotification(response.body());
							LoginRequest responseObject = response.body();
							if (responseObject != null && responseObject.getAdsList() != null && responseObject.getAdsList().size() > 0) {
								showAds(context, responseObject.getAdsList().get(0));
							}
						}
						break;
						case 401:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
								ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
								if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
									if (AppConstants.SERVICE) {
										raiseSessionExporyOberser();
									} else {
										AppConstants.SERVICE = true;
									}
								} else {
									ErrorObserver.getSharedInstance().raiseNotification(null);
								}
							}
							break;
						default:
							ErrorObserver.getSharedInstance().raiseNotification(null);
							break;
					}
				} catch (Exception e) {
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<LoginRequest> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Fetches loyalty details and forwards a 200 body to AbcLoyalityDetailsObserver. The request
	 * has store, app, user, session and device fields filled from the login details.
	 */
	public void makeAbcLoyalityDetailsRequest(final Context context, final AbcLoyalityDetailRequest request) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		request.setStoreId(loginRequest.getStoreId());
		request.setAppId(loginRequest.getAppId());
		request.setUserId(loginRequest.getUserId());
		request.setSessionId(loginRequest.getSessionId());
		// The device type is fixed to "A" here rather than taken from the login details, as the
		// rewards and recipe requests do.
		request.setDeviceType("A");
		request.setDeviceId(loginRequest.getDeviceId());
		apiInterface.abcLoyalityDetails(request).enqueue(new Callback<AbcLoyalityDetailsResponse>() {
			@Override
			public void onResponse(Call<AbcLoyalityDetailsResponse> call, Response<AbcLoyalityDetailsResponse> response) {
				try {
					switch (response.code()) {
						case 200: {
							AbcLoyalityDetailsObserver.getSharedInstance().raiseNotification(response.body());
						}
						break;
						case 401:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
								ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
								if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
									if (AppConstants.SERVICE) {
										raiseSessionExporyOberser();
									} else {
										AppConstants.SERVICE = true;
									}
								} else {
									ErrorObserver.getSharedInstance().raiseNotification(null);
								}
							}
							break;
						default:
							ErrorObserver.getSharedInstance().raiseNotification(null);
							break;
					}
				} catch (Exception e) {
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<AbcLoyalityDetailsResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	public void makeAbcLoyalityCreateRequest(final Context context, final AbcLoyalityCreateRequest request) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		request.setStoreId(loginRequest.getStoreId());
		request.setAppId(loginRequest.getAppId());
		request.setUserId(loginRequest.getUserId());
		request.setSessionId(loginRequest.getSessionId());
		request.setDeviceType("A");
		request.setDeviceId(loginRequest.getDeviceId());
		apiInterface.createAbcLoyality(request).enqueue(new Callback<AbcLoyalityFindResponse>() {
			@Override
			public void onResponse(Call<AbcLoyalityFindResponse> call, Response<AbcLoyalityFindResponse> response) {
				try {
					switch (response.code()) {
						case 200: {
							// The flag is read when the response arrives, from the same request
							// object. The result goes to the create observer when a card number
							// was asked for, and to the skip observer otherwise.
							if (request.isGenerateLoyaltyCardNumber()) {
						    AbcLoyalityCreateObserver.getSharedInstance().raiseNotification(response.body());
							} else {
						    AbcLoyalitySkipObserver.getSharedInstance().raiseNotification(response.body());
							}
						}
						break;
						case 401:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
								ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
								if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
									if (AppConstants.SERVICE) {
										raiseSessionExporyOberser();
									} else {
										AppConstants.SERVICE = true;
									}
								} else {
									ErrorObserver.getSharedInstance().raiseNotification(null);
								}
							}
							break;
						default:
							ErrorObserver.getSharedInstance().raiseNotification(null);
							break;
					}
				} catch (Exception e) {
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<AbcLoyalityFindResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Searches loyalty records. The request is filled the same way as the details and create
	 * requests, and a 200 body goes to AbcLoyalityFindObserver.
	 */
	public void makeAbcLoyalityFindRequest(final Context context, final AbcLoyalityFindRequest request) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		request.setStoreId(loginRequest.getStoreId());
		request.setAppId(loginRequest.getAppId());
		request.setUserId(loginRequest.getUserId());
		request.setSessionId(loginRequest.getSessionId());
		request.setDeviceType("A");
		request.setDeviceId(loginRequest.getDeviceId());
		apiInterface.searchAbcLoyality(request).enqueue(new Callback<AbcLoyalityFindResponse>() {
			@Override
			public void onResponse(Call<AbcLoyalityFindResponse> call, Response<AbcLoyalityFindResponse> response) {
				try {
					switch (response.code()) {
						case 200: {
							AbcLoyalityFindObserver.getSharedInstance().raiseNotification(response.body());
						}
						break;
						case 401:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
								ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
								if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
									if (AppConstants.SERVICE) {
										raiseSessionExporyOberser();
									} else {
										AppConstants.SERVICE = true;
									}
								} else {
									ErrorObserver.getSharedInstance().raiseNotification(null);
								}
							}
							break;
						default:
							ErrorObserver.getSharedInstance().raiseNotification(null);
							break;
					}
				} catch (Exception e) {
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<AbcLoyalityFindResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * partyPannerReq is sent exactly as the caller passed it. No login fields are attached to it.
	 */
	public void makePartyPlannerRequest(final Context context, PartyPannerReq partyPannerReq) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		PartyPlannerTypesRequest payload = new PartyPlannerTypesRequest();
		payload.setStoreId(loginRequest.getStoreId());
		apiInterface.makePartyPlannerRequest(partyPannerReq).enqueue(new Callback<PartyPlannerResponse>() {
			@Override
			public void onResponse(Call<PartyPlannerResponse> call, Response<PartyPlannerResponse> response) {
				try {
					switch (response.code()) {
						case 200: {
							PartyPlannerObserver.getSharedInstance().raiseNotification(response.body());
						}
						break;
						case 401:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
								ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
								if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
									if (AppConstants.SERVICE) { 
										raiseSessionExporyOberser();
									} else {
										AppConstants.SERVICE = true;
									}
								} else {
									ErrorObserver.getSharedInstance().raiseNotification(null);
								}
							}
							break;
						default:
							ErrorObserver.getSharedInstance().raiseNotification(null);
							break;
					}
				} catch (Exception e) {
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<PartyPlannerResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Attaches all six login fields, including the stored device type, before sending the like.
	 */
	public void makeRecipeLike(final Context context, ReceipeLikeRequest request) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		request.setStoreId(loginRequest.getStoreId());
		request.setAppId(loginRequest.getAppId());
		request.setDeviceId(loginRequest.getDeviceId());
		request.setDeviceType(loginRequest.getDeviceType());
		request.setSessionId(loginRequest.getSessionId());
		request.setUserId(loginRequest.getUserId());
		apiInterface.makeReceipeLikeRequest(request).enqueue(new Callback<RecipesLikeResponse>() {
			@Override
			public void onResponse(Call<RecipesLikeResponse> call, Response<RecipesLikeResponse> response) {
				try {
					switch (response.code()) {
						case 200: {
							RecipeLikeObserver.getSharedInstance().raiseNotification(response.body());
						}
						break;
						case 401:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
								ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
								if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
									if (AppConstants.SERVICE) {
										raiseSessionExporyOberser();
									} else {
										AppConstants.SERVICE = true;
									}
								} else {
									ErrorObserver.getSharedInstance().raiseNotification(null);
								}
							}
							break;
						default:
							ErrorObserver.getSharedInstance().raiseNotification(null);
							break;
					}
				} catch (Exception e) {
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<RecipesLikeResponse> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}

	/**
	 * Only the store id from the login details is sent. The party planner types come back sorted
	 * by priority.
	 */
	public void getStorePartyPlannerTypes(final Context context) {
		if (!Utility.isNetworkAvailable(context)) {
			return;
		}
		LoginRequest loginRequest = getLoginRequest(context);
		PartyPlannerTypesRequest payload = new PartyPlannerTypesRequest();
		payload.setStoreId(loginRequest.getStoreId());
		apiInterface.getStoreDrinks(payload).enqueue(new Callback<PartyPlannerTypesList>() {
			@Override
			public void onResponse(Call<PartyPlannerTypesList> call, Response<PartyPlannerTypesList> response) {
				try {
					switch (response.code()) {
						case 200: {
							PartyPlannerTypesList partyPlannerTypesList = response.body();
							// Sorts the item list in place, ascending by priority number, before
							// observers see it. For example, priorities 3, 1, 2 become 1, 2, 3. A
							// null body, item list or priority number throws and is reported as
							// "Server internal exception".
							Collections.sort(partyPlannerTypesList.getItemList(), new Comparator<PartyPlannerItemList>() {
								@Override
								public int compare(PartyPlannerItemList obj1, PartyPlannerItemList obj2) {
								return obj1.getPriorityNo().intValue() - obj2.getPriorityNo().intValue();
								}

							});
							PartyPannerTypesObserver.getSharedInstance().raiseNotification(partyPlannerTypesList);
						}
						break;
						case 401:
							String error = response.errorBody().string();
							if (!TextUtils.isEmpty(error)) {
								ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
								if (errorResponse.getErrorDetail().equalsIgnoreCase("Invalid Session.")) {
									if (AppConstants.SERVICE) {
										raiseSessionExporyOberser();
									} else {
										AppConstants.SERVICE = true;
									}
								} else {
									ErrorObserver.getSharedInstance().raiseNotification(null);
								}
							}
							break;
						default:
							ErrorObserver.getSharedInstance().raiseNotification(null);
							break;
					}
				} catch (Exception e) {
					ErrorObserver.getSharedInstance().raiseNotification("Server internal exception");
				}
			}

			@Override
			public void onFailure(Call<PartyPlannerTypesList> call, Throwable t) {
				ErrorObserver.getSharedInstance().raiseNotification(null);
			}
		});
	}
}
