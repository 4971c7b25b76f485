/*
 * Stand-in for the phone's radio: MicroEmulator's handler for sms:// connections. It prints each
 * message sent with its address, the phone's outbox.
 */
package org.microemu.cldc.sms;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements MessageConnection, ConnectionImplementation {
   private String address;

   public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
      Connection connection = new Connection();
      connection.address = name;
      return connection;
   }

   /**
    * Any type gives a text message here; WMA gives a binary message for the binary type.
    */
   public Message newMessage(String type) {
      return new TextMessage() {
         private String text;

         public String getPayloadText() {
            return text;
         }

         public void setPayloadText(String text) {
            this.text = text;
         }
      };
   }

   public void send(Message message) {
      System.out.println("SMS " + address + " " + ((TextMessage) message).getPayloadText());
   }

   public void close() {
   }
}
