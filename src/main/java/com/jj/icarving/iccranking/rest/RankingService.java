/*
 * Turns a ranking request into a URL on a configurable server, runs it through RestClient and
 * wraps the raw reply in a result object that parses the JSON. The server base comes from the
 * "IccRanking" shared preferences under "server", with a fixed fallback address when that key is
 * unset.
 */
package com.jj.icarving.iccranking.rest;

import android.content.Context;

import com.jj.icarving.iccranking.rest.model.PlayerRankingResult;
import com.jj.icarving.iccranking.rest.model.RestResponse;
import com.jj.icarving.iccranking.rest.model.TeamRankingResult;

public class RankingService {
    private final String source = "web";
    private Context context;
    private RestClient restClient;
    private String server;

    public RankingService(Context context) {
        this.context = context;
        restClient = new RestClient(context);
        // Read once here, so a later change to the preference does not reach an existing instance.
        server = context.getSharedPreferences("IccRanking", Context.MODE_PRIVATE).getString("server", "http://203.0.113.27");
    }

    // rankType: "bat", "bowl" or "ar"; any other value leaves the url null
    public PlayerRankingResult getPlayerRanking(String cat, String rankType){
        String url = null;
        if (rankType.equals("bat")){
            // The category is a path segment for player rankings, e.g. cat "odi" with "bat" gives
            // server + "/cricket/ranking/odi/batting?action=list".
            url = server+"/cricket/ranking/"+cat+"/batting?action=list";
        } else if (rankType.equals("bowl")){
            url = server+"/cricket/ranking/"+cat+"/bowling?action=list";
        } else if (rankType.equals("ar")){
            url = server+"/cricket/ranking/"+cat+"/allrounder?action=list";
        }
        RestResponse response = restClient.execute(url);
        return new PlayerRankingResult(response);
    }

    public TeamRankingResult getTeamRanking(String cat){
        // Unlike the player URLs, the category here goes into the query string as cat=.
        String url = server+"/cricket/ranking/TeamRanking?action=get&cat="+cat;
        RestResponse response = restClient.execute(url);
        return new TeamRankingResult(response);
    }
}
