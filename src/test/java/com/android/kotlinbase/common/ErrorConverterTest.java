/*
 * Runs single errors through ErrorConverter and checks which ResponseState.Error each one becomes.
 * convert() makes an Observable that only errors, composes the converter with "home", and takes
 * the first item. That shape means the converter must emit the error as a value rather than
 * rethrow it.
 */
package com.android.kotlinbase.common;

import static org.junit.Assert.assertEquals;

import com.android.kotlinbase.common.network.NoInternetException;
import com.squareup.moshi.JsonDataException;

import io.reactivex.Observable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.junit.Test;

public class ErrorConverterTest {

    private static Object convert(Throwable error) {
        // blockingFirst would throw if the error passed through unchanged, so each test also
        // checks that it was turned into a value.
        return Observable.<ResponseState<String>>error(error)
                .compose(new ErrorConverter<String>("home"))
                .blockingFirst();
    }

    @Test
    public void unknownHostIsAnInternetError() {
        // An unknown host becomes INTERNET_ERROR with the converter's "home" as its text and 0 as
        // its number.
        assertEquals(new ResponseState.Error(ErrorType.INTERNET_ERROR, "home", 0), convert(new UnknownHostException()));
    }

    @Test
    public void timeoutIsARequestTimeOut() {
        assertEquals(new ResponseState.Error(ErrorType.REQUEST_TIME_OUT, "home", 0), convert(new SocketTimeoutException()));
    }

    @Test
    public void noInternetCarriesItsMessage() {
        // NoInternetException maps to the same type as an unknown host, but its own message
        // "offline" replaces "home".
        assertEquals(new ResponseState.Error(ErrorType.INTERNET_ERROR, "offline", 0), convert(new NoInternetException("offline")));
    }

    @Test
    public void unreadableJsonIsAnUnknownError() {
        // A JSON read failure gets no special type and ends up as UNKNOWN_ERROR, like any other
        // error.
        assertEquals(new ResponseState.Error(ErrorType.UNKNOWN_ERROR, "home", 0), convert(new JsonDataException("bad")));
    }

    @Test
    public void anyOtherErrorIsAnUnknownError() {
        assertEquals(new ResponseState.Error(ErrorType.UNKNOWN_ERROR, "home", 0), convert(new IllegalStateException()));
    }
}
