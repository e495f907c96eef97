package com.example.client;

public class TestKeyBinding {

    /**
     * Empty entry point; running it does nothing.
     */
    public static void main(String[] args) {
        // Usando uma classe completamente vazia.
    }
}
