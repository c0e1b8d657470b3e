/*
 * Turns a failed HTTP response into a readable message. readErrorMessage returns null for any 2xx
 * status; otherwise it returns the URL and status followed by the error body. close disconnects
 * the connection, so the class fits try-with-resources, with reading done before close.
 */
package net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.NetworkLog;

public final class HttpErrorReader implements Closeable {

  public final HttpURLConnection connection;


  public HttpErrorReader(HttpURLConnection connection) {
    this.connection = connection;
  }

  @Override
  public void close() {
    connection.disconnect();
  }


  public String readErrorMessage() {

    boolean ok;

    try {
      // Integer division keeps the status class, so 204 gives 2 (success) and 404 gives 4; an
      // unreadable code counts as failure.
      ok = (connection.getResponseCode() / 100) == 2;
    } catch (IOException e) {
      ok = false;
    }

    if (ok) {
      return null;
    }

    try {

      StringBuilder builder = new StringBuilder()
          .append("Unable to fetch ")
          .append(connection.getURL())
          .append(". Failed with ")
          .append(connection.getResponseCode())
          .append("\n");


      BufferedReader reader = null;
      StringBuilder buff = new StringBuilder();

      try {

        InputStream errorStream = connection.getErrorStream();
        // With no error body, only the URL and status line is returned.
        if (errorStream == null) {
          return builder.toString();
        }

        reader = new BufferedReader(
            new InputStreamReader(errorStream)
        );

        String line;
        while ((line = reader.readLine()) != null) {
          buff.append(line).append('\n');
        }

      } finally {

        try {
          if (reader != null) {
            reader.close();
          }
        } catch (Exception ignored) {
        }
      }

      String s = buff.toString();
      builder.append(s);

      return builder.toString();

    } catch (IOException e) {
      NetworkLog.warn("get error failed ", e);
      // If the status or body cannot be read, only the exception message is returned.
      return e.getMessage();
    }
  }

}
