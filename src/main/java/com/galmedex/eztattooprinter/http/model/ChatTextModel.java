/*
 * Holds a chat request: a model name with a default value and an ordered list of messages, each a
 * role plus its text content.
 */
package com.galmedex.eztattooprinter.http.model;

import java.util.List;

public class ChatTextModel {

    private String model = "gpt-3.5-turbo";
    private List<MessagesDTO> messages;

    public List<MessagesDTO> getMessages() {
        return messages;
    }

    public String getModel() {
        return model;
    }

    /**
     * The list is stored exactly as passed, with no copy.
     */
    public void setMessages(List<MessagesDTO> messages) {
        this.messages = messages;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * One entry of the conversation; role and content stay null until set.
     */
    public static class MessagesDTO {

        private String role;
        private String content;

        public String getContent() {
            return content;
        }

        public String getRole() {
            return role;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
