/*
 * Runs one blocking HTTP GET and folds every outcome into a RestResponse instead of throwing.
 * Status 0 with the body means HTTP 200. Status 100 with a message the user can read covers
 * everything else: no network, another HTTP code, connection failures or any other exception. The
 * result classes then read statusCode 0 as the signal to parse the body.
 */
package com.jj.icarving.iccranking.rest;

import android.content.Context;
import android.util.Log;

import com.jj.icarving.iccranking.rest.model.RestResponse;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

public class RestClient {
    private final String logTag = "Rest-Lib";
    private Context context;

    public RestClient(Context context) {
        this.context = context;
    }

    /**
     * The connectivity check runs first, so no connection is attempted when NetworkManager reports
     * no network.
     */
    RestResponse execute(String url) {
        RestResponse response = new RestResponse();
        if (NetworkManager.isNetworkAvailable(context)) {
            try {
                URL urlObject = new URL(url);
                HttpURLConnection urlConnection = (HttpURLConnection) urlObject.openConnection();
                urlConnection.setRequestMethod("GET");
                // Only the connect phase is bounded here, at 45000 ms; setReadTimeout is not
                // called.
                urlConnection.setConnectTimeout(45000);
                urlConnection.setRequestProperty("Accept-Language", "en-US,en;q=0.5");
                int responseCode = urlConnection.getResponseCode();
                Log.d(logTag,"responseCode : "+responseCode);
                // Only 200 counts as success; any other code, including other 2xx values, yields
                // status 100.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = urlConnection.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader((inputStream)));
                    StringBuffer strb = new StringBuffer();
                    String line;
                    // readLine drops line terminators, so the stored body is the lines joined with
                    // no newlines; JSON parsing is unaffected.
                    while ((line = br.readLine()) != null) {
                        strb.append(line);
                    }
                    String responseString = strb.toString();
                    Log.d(logTag,"responseString : "+responseString);
                    response.setStatusCode(0);
                    response.setBody(responseString);
                } else {
                    response.setStatusCode(100);
                    response.setErrorMessage("Server Error. Please try after sometime.");
                }
            } catch (UnknownHostException e) {
                response.setStatusCode(100);
                response.setErrorMessage("No Internet connection or Poor connectivity");
            } catch (SocketTimeoutException e) {
                response.setStatusCode(100);
                response.setErrorMessage("No Internet connection or Poor connectivity");
            } catch (ConnectException e) {
                response.setStatusCode(100);
                response.setErrorMessage("No Internet connection or Poor connectivity");
            } catch (Exception e) {
                e.printStackTrace();
                response.setStatusCode(100);
                response.setErrorMessage("Internal Error." + e.getMessage());
            }
        } else {
            response.setStatusCode(100);
            response.setErrorMessage("No Internet connection or Poor connectivity");
        }
        return response;
    }
}
