package com.d3s.s3denglish.entity;

/**
 * One message of the chat room, as stored in the database: the sender's id and name, the text
 * and the sender's colour index (see RecyclerChatAdapter).
 */
public class ChatMessage {
    private String userId;
    private String userName;
    private String content;
    private String bgColorIndex;

    /**
     * Needed by Firebase's getValue(ChatMessage.class).
     */
    public ChatMessage() {
    }

    public ChatMessage(String userId, String userName, String content, String bgColorIndex) {
        this.userId = userId;
        this.userName = userName;
        this.content = content;
        this.bgColorIndex = bgColorIndex;
    }

    /**
     * The getter names give the stored keys, so renaming one breaks reading the messages already
     * saved.
     */
    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getBgColorIndex() {
        return bgColorIndex;
    }
}
