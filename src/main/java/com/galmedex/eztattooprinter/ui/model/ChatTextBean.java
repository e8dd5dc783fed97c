/*
 * Holds a chat-style text response: identifiers, a model name, token usage counts and a list of
 * choices, each wrapping a message with a role and content. The ChoicesDTO to MessageDTO nesting
 * mirrors the JSON, so the reply text is reached as getChoices().get(i).getMessage().getContent().
 * Snake_case fields such as system_fingerprint and finish_reason bind to the same-named JSON keys
 * in a field-based mapper like Gson; the camelCase getters are for Java code only.
 */
package com.galmedex.eztattooprinter.ui.model;

import java.util.List;

public class ChatTextBean {

    private String id;
    private String object;
    private int created;
    private String model;
    /**
     * Null when the JSON has no usage object, so callers should check it before reading the token
     * counts.
     */
    private UsageDTO usage;
    private String system_fingerprint;
    private List<ChoicesDTO> choices;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public UsageDTO getUsage() {
        return usage;
    }

    public void setUsage(UsageDTO usage) {
        this.usage = usage;
    }

    public String getSystemFingerprint() {
        return system_fingerprint;
    }

    public void setSystemFingerprint(String system_fingerprint) {
        this.system_fingerprint = system_fingerprint;
    }

    public List<ChoicesDTO> getChoices() {
        return choices;
    }

    public void setChoices(List<ChoicesDTO> choices) {
        this.choices = choices;
    }

    public static class UsageDTO {

        /**
         * The three counts are copied as sent; total_tokens is not derived from the other two
         * here, so completion 12 and prompt 30 only show 42 if the JSON says 42.
         */
        private int completion_tokens;
        private int prompt_tokens;
        private int total_tokens;

        public int getCompletionTokens() {
            return completion_tokens;
        }

        public void setCompletionTokens(int completion_tokens) {
            this.completion_tokens = completion_tokens;
        }

        public int getPromptTokens() {
            return prompt_tokens;
        }

        public void setPromptTokens(int prompt_tokens) {
            this.prompt_tokens = prompt_tokens;
        }

        public int getTotalTokens() {
            return total_tokens;
        }

        public void setTotalTokens(int total_tokens) {
            this.total_tokens = total_tokens;
        }
    }

    public static class ChoicesDTO {

        private String finish_reason;
        /**
         * Kept as sent in the JSON rather than taken from the choice's position in the list.
         */
        private int index;
        private MessageDTO message;
        /**
         * Typed as Object because the JSON value may be null or a nested structure; Gson leaves it
         * null or fills in a map or list.
         */
        private Object logprobs;

        public String getFinishReason() {
            return finish_reason;
        }

        public void setFinishReason(String finish_reason) {
            this.finish_reason = finish_reason;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public MessageDTO getMessage() {
            return message;
        }

        public void setMessage(MessageDTO message) {
            this.message = message;
        }

        public Object getLogprobs() {
            return logprobs;
        }

        public void setLogprobs(Object logprobs) {
            this.logprobs = logprobs;
        }

        /**
         * role and content arrive as plain strings, and each is null when its key is missing.
         */
        public static class MessageDTO {

            private String role;
            private String content;

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
