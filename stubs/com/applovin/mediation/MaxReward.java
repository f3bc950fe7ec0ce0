// Stand-in for the AppLovin MAX SDK: the reward handed to onUserRewarded (the project reads nothing of it).
package com.applovin.mediation;

public class MaxReward {
}
