/*
 * Holds an image generation request with default values for the model, an empty prompt, a count of
 * one and a square size; only setters are provided.
 */
package com.galmedex.eztattooprinter.http.model;

public class ChatImageModel {

    private String model = "dall-e-3";
    private String prompt = "";
    private int n = 1;
    private String size = "1024x1024";

    public void setModel(String model) {
        this.model = model;
    }

    public void setN(int n) {
        this.n = n;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
