/* Stand-in for the Wireless Messaging API, which no registry serves: the members called. */
package javax.wireless.messaging;

public interface TextMessage extends Message {
   String getPayloadText();

   void setPayloadText(String text);
}
